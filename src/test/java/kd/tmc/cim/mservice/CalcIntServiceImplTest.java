/*
 * Checks interest amounts against the rows seeded by CalcIntExample.service, which is set up once
 * for the class. The tests cover the single-bill, id-list and request-batch entry points for both
 * tables, and the error message for an id missing from a table. The tests only read data, so they
 * can run in any order.
 */
package kd.tmc.cim.mservice;

import static kd.tmc.cim.mservice.CalcIntExample.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.tmc.cim.mservice.api.BatchCalcBillIntReq;
import kd.tmc.cim.mservice.api.CalcBillIntReq;
import kd.tmc.fbp.common.model.interest.IntBillInfo;

public class CalcIntServiceImplTest {

    // 100 days: 2024 is a leap year
    private static final Date BEGIN = date("2024-01-01");
    private static final Date END = date("2024-04-10");

    private static CalcIntServiceImpl service;

    @BeforeClass
    public static void setUp() throws Exception {
        service = CalcIntExample.service();
    }

    @Test
    public void depositOneBillAndList() {
        assertEquals("100.00", service.calcDepositInt(1L, BEGIN, END).getIntAmount().toString());
        // Bill 2 gives 100 × 1.8 × 100 / 36000 = 0.50.
        assertEquals("0.50", service.batchCalcDepositInt(Arrays.asList(1L, 2L), BEGIN, END).get(2L).getIntAmount().toString());
    }

    @Test
    public void depositRequestsWithOwnDatesAndPreInt() {
        Map<Long, IntBillInfo> result = service.batchCalcDepositInt(new BatchCalcBillIntReq(Arrays.asList(
                CalcBillIntReq.build(1L, BEGIN, END, true), CalcBillIntReq.build(2L, BEGIN, date("2024-01-02")))));
        // The rate comes back as read, so its four decimals come from the column and not from the
        // calculation.
        assertEquals("4.0000", result.get(1L).getRate().toString());
        // With the expected rate 4, the result is 10000 × 4 × 100 / 36000 = 111.111…, which rounds
        // to 111.11.
        assertEquals("111.11", result.get(1L).getIntAmount().toString());
        // 100 × 1.8 × 1 / 36000 = 0.005, half up
        assertEquals("0.01", result.get(2L).getIntAmount().toString());
    }

    @Test
    public void finsubOneBillListAndRequests() {
        // 20000 × 4.5 × 100 / 36000 = 250.00. With pre-interest the expected rate 5.4 gives 300.00
        // instead.
        assertEquals("250.00", service.calcFinsubInt(3L, BEGIN, END).getIntAmount().toString());
        assertEquals("250.00", service.batchCalcFinsubInt(Arrays.asList(3L), BEGIN, END).get(3L).getIntAmount().toString());
        assertEquals("300.00", service.batchCalcFinsubInt(new BatchCalcBillIntReq(Arrays.asList(
                CalcBillIntReq.build(3L, BEGIN, END, true)))).get(3L).getIntAmount().toString());
    }

    @Test
    public void unknownBillIsNamed() {
        // Id 2 exists only in cim_deposit, so the lookup in cim_finsub finds no row.
        Exception e = assertThrows(IllegalArgumentException.class, () -> service.calcFinsubInt(2L, BEGIN, END));
        assertEquals("No bill 2 in cim_finsub", e.getMessage());
    }
}
