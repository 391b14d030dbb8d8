/*
 * Carries a bill's rate and computed interest; each setter returns the instance so calls can be
 * chained, as calc does when it builds its result.
 */
package kd.tmc.fbp.common.model.interest;

import java.math.BigDecimal;

public class IntBillInfo {

    /** 年利率（%） */
    private BigDecimal rate;
    /** 利息 */
    private BigDecimal intAmount;

    public BigDecimal getRate() {
        return rate;
    }

    public IntBillInfo setRate(BigDecimal rate) {
        this.rate = rate;
        return this;
    }

    public BigDecimal getIntAmount() {
        return intAmount;
    }

    public IntBillInfo setIntAmount(BigDecimal intAmount) {
        this.intAmount = intAmount;
        return this;
    }
}
