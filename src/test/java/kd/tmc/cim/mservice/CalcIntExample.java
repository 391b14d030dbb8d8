/*
 * Runs the service against an H2 in-memory database built from schema.sql, seeding two bills per
 * table. It then prints id, rate and interest for a deposit batch made from an id list and for a
 * finsub batch made from its own requests.
 */
package kd.tmc.cim.mservice;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.function.BiConsumer;

import org.h2.jdbcx.JdbcDataSource;

import kd.tmc.cim.mservice.api.BatchCalcBillIntReq;
import kd.tmc.cim.mservice.api.CalcBillIntReq;
import kd.tmc.fbp.common.model.interest.IntBillInfo;

/**
 * 示例：代替宿主，H2 内存库代替其数据库
 */
public class CalcIntExample {

    static CalcIntServiceImpl service() throws SQLException {
        JdbcDataSource ds = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection closes, so
        // the seeded rows are still there for the service's later connections.
        ds.setURL("jdbc:h2:mem:cim;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
        try (Connection conn = ds.getConnection()) {
            // Each row holds id, amount, rate and expected rate, as the test results bear out.
            conn.createStatement().execute("insert into cim_deposit values (1, 10000, 3.6, 4), (2, 100, 1.8, 2.7);"
                    + "insert into cim_finsub values (3, 20000, 4.5, 5.4), (4, 5000, 2.88, 3.6)");
        }
        return new CalcIntServiceImpl(ds);
    }

    static Date date(String day) {
        // Parses a yyyy-mm-dd day at local midnight.
        return java.sql.Date.valueOf(day);
    }

    public static void main(String[] args) throws SQLException {
        CalcIntServiceImpl service = service();
        BiConsumer<Long, IntBillInfo> print = (id, info) -> System.out.println(id + ", " + info.getRate() + ", " + info.getIntAmount());
        service.batchCalcDepositInt(Arrays.asList(1L, 2L), date("2024-01-01"), date("2024-04-10")).forEach(print);
        // For bill 4, true selects the expected rate 3.6. The 182 days to 2024-07-01 give 5000 ×
        // 3.6 × 182 / 36000 = 91.00.
        service.batchCalcFinsubInt(new BatchCalcBillIntReq(Arrays.asList(
                CalcBillIntReq.build(3L, date("2024-01-01"), date("2024-04-10")),
                CalcBillIntReq.build(4L, date("2024-01-01"), date("2024-07-01"), true)))).forEach(print);
    }
}
