/*
 * Carries one bill's id, date range and expected-interest flag as a request, and its setters
 * return this so the static build methods can fill every field in one chain.
 */
package kd.tmc.cim.mservice.api;

import java.util.Date;

public class CalcBillIntReq {

    private Long billId;
    private Date beginDate;
    private Date endDate;
    /**
     * Defaults to false, so a request left without setPreInt is settled on actual interest.
     */
    private boolean isPreInt = false;

    public Long getBillId() {
        return billId;
    }

    public CalcBillIntReq setBillId(Long billId) {
        this.billId = billId;
        return this;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public CalcBillIntReq setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
        return this;
    }

    public Date getEndDate() {
        return endDate;
    }

    public CalcBillIntReq setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public boolean isPreInt() {
        return isPreInt;
    }

    public CalcBillIntReq setPreInt(boolean preInt) {
        isPreInt = preInt;
        return this;
    }

    /**
     * 构建计算利息请求参数（默认按实际结息）
     *
     * @param billId     单据ID
     * @param beginDate  起始日期
     * @param endDate    结束日期
     * @return CalcBillIntReq
     */
    public static CalcBillIntReq build(Long billId, Date beginDate, Date endDate) {
        // Passes false, matching the four-argument build with the flag unset.
        return build(billId, beginDate, endDate, false);
    }

    /**
     * 构建计算利息请求参数
     *
     * @param billId     单据ID
     * @param beginDate  起始日期
     * @param endDate    结束日期
     * @param isPreInt   是否按预期结息
     * @return CalcBillIntReq
     */
    public static CalcBillIntReq build(Long billId, Date beginDate, Date endDate, boolean isPreInt) {
        // Each setter returns the same instance, so the chain yields one populated request, and
        // null ids or dates are stored as given.
        return new CalcBillIntReq().setBillId(billId).setBeginDate(beginDate).setEndDate(endDate).setPreInt(isPreInt);
    }

}
