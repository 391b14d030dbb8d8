package kd.tmc.cim.mservice.api;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.tmc.fbp.common.model.interest.IntBillInfo;

/**
 * The two batch methods return results keyed by bill id; the list form applies one date range to
 * every bill, while the request form lets each bill carry its own dates and settlement flag.
 */
public interface CalcDepositIntService {

    /**
     * 计算存款单利息
     *
     * @param billId    单据id
     * @param beginDate 起始日期
     * @param endDate   结束日期
     * @return 计息结果
     */
    IntBillInfo calcDepositInt(Long billId, Date beginDate, Date endDate);

    /**
     * 批量计算利息
     *
     * @param billIds   单据列表ids
     * @param beginDate 起始日期
     * @param endDate   结束日期
     * @return IntBillInfo map
     */
    Map<Long, IntBillInfo> batchCalcDepositInt(List<Long> billIds, Date beginDate, Date endDate);

    /**
     * 批量计算利息
     *
     * @param param 参数
     * @return IntBillInfo map
     */
    Map<Long, IntBillInfo> batchCalcDepositInt(BatchCalcBillIntReq param);

}
