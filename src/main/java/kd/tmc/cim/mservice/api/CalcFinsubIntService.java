package kd.tmc.cim.mservice.api;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.tmc.fbp.common.model.interest.IntBillInfo;

/**
 * Same contract as the deposit service: results are keyed by bill id, and only the request-based
 * batch can give each bill its own range or flag.
 */
public interface CalcFinsubIntService {

    /**
     * 计算单据利息
     *
     * @param billId    单据id
     * @param beginDate 起始日期
     * @param endDate   结束日期
     * @return 计息结果
     */
    IntBillInfo calcFinsubInt(Long billId, Date beginDate, Date endDate);

    /**
     * 批量计算利息
     *
     * @param billIds   单据列表ids
     * @param beginDate 起始日期
     * @param endDate   结束日期
     * @return IntBillInfo map
     */
    Map<Long, IntBillInfo> batchCalcFinsubInt(List<Long> billIds, Date beginDate, Date endDate);

    /**
     * 批量计算利息
     *
     * @param param 参数
     * @return IntBillInfo map
     */
    Map<Long, IntBillInfo> batchCalcFinsubInt(BatchCalcBillIntReq param);

}
