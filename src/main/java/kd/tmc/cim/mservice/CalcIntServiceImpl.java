/*
 * Computes simple interest for deposit and finsub bills by reading a bill's amount and one of two
 * rate columns from a database table. Every public method turns its arguments into CalcBillIntReq
 * objects and passes them to calc, either directly or through batch, which runs calc once per
 * request. The table name is fixed by which method is called. Each calc opens and closes its own
 * connection, so the only state shared between calls is the DataSource.
 */
package kd.tmc.cim.mservice;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.sql.DataSource;

import kd.tmc.cim.mservice.api.BatchCalcBillIntReq;
import kd.tmc.cim.mservice.api.CalcBillIntReq;
import kd.tmc.cim.mservice.api.CalcDepositIntService;
import kd.tmc.cim.mservice.api.CalcFinsubIntService;
import kd.tmc.fbp.common.model.interest.IntBillInfo;

public class CalcIntServiceImpl implements CalcDepositIntService, CalcFinsubIntService {

    private final DataSource dataSource;

    public CalcIntServiceImpl(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public IntBillInfo calcDepositInt(Long billId, Date beginDate, Date endDate) {
        return calc("cim_deposit", CalcBillIntReq.build(billId, beginDate, endDate));
    }

    @Override
    public Map<Long, IntBillInfo> batchCalcDepositInt(List<Long> billIds, Date beginDate, Date endDate) {
        return batch("cim_deposit", billIds.stream().map(id -> CalcBillIntReq.build(id, beginDate, endDate)));
    }

    @Override
    public Map<Long, IntBillInfo> batchCalcDepositInt(BatchCalcBillIntReq param) {
        return batch("cim_deposit", param.getRequests().stream());
    }

    @Override
    public IntBillInfo calcFinsubInt(Long billId, Date beginDate, Date endDate) {
        return calc("cim_finsub", CalcBillIntReq.build(billId, beginDate, endDate));
    }

    @Override
    public Map<Long, IntBillInfo> batchCalcFinsubInt(List<Long> billIds, Date beginDate, Date endDate) {
        return batch("cim_finsub", billIds.stream().map(id -> CalcBillIntReq.build(id, beginDate, endDate)));
    }

    @Override
    public Map<Long, IntBillInfo> batchCalcFinsubInt(BatchCalcBillIntReq param) {
        return batch("cim_finsub", param.getRequests().stream());
    }

    /**
     * Results are keyed by bill id in request order. A repeated id replaces the earlier value but
     * keeps its first position. The first failing bill ends the whole batch with an exception, so
     * no partial map is returned.
     */
    private Map<Long, IntBillInfo> batch(String table, Stream<CalcBillIntReq> requests) {
        Map<Long, IntBillInfo> result = new LinkedHashMap<>();
        requests.forEach(req -> result.put(req.getBillId(), calc(table, req)));
        return result;
    }

    private IntBillInfo calc(String table, CalcBillIntReq req) {
        // Pre-interest requests read expect_rate instead of rate. The table name is concatenated
        // into the SQL, so only the two fixed literals reach it; the id is bound as a parameter.
        String sql = "select amount, " + (req.isPreInt() ? "expect_rate" : "rate") + " from " + table + " where id = ?";
        try (Connection conn = dataSource.getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setLong(1, req.getBillId());
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                throw new IllegalArgumentException("No bill " + req.getBillId() + " in " + table);
            }
            BigDecimal rate = rs.getBigDecimal(2);
            // whole days; rounding absorbs a DST hour
            long days = Math.round((req.getEndDate().getTime() - req.getBeginDate().getTime()) / 86400000d);
            // Interest is amount × rate × days / 36000, so the rate is a percent on a 360-day
            // year, rounded half up to 2 decimals. For example, 10000 × 3.6 × 100 / 36000 =
            // 100.00.
            BigDecimal intAmount = rs.getBigDecimal(1).multiply(rate).multiply(BigDecimal.valueOf(days))
                    .divide(BigDecimal.valueOf(36000), 2, RoundingMode.HALF_UP);
            return new IntBillInfo().setRate(rate).setIntAmount(intAmount);
        } catch (SQLException e) {
            // SQL failures are rethrown unchecked, so callers don't have to declare SQLException.
            throw new RuntimeException(e);
        }
    }
}
