/*
 * Holds a list of single-bill interest requests so a whole batch is passed as one parameter
 * object.
 */
package kd.tmc.cim.mservice.api;

import java.util.List;

public class BatchCalcBillIntReq {

    private List<CalcBillIntReq> requests;

    public BatchCalcBillIntReq(List<CalcBillIntReq> requests) {
        this.requests = requests;
    }

    public BatchCalcBillIntReq() {

    }

    public List<CalcBillIntReq> getRequests() {
        return requests;
    }

    /**
     * Returns this, allowing chained calls.
     */
    public BatchCalcBillIntReq setRequests(List<CalcBillIntReq> requests) {
        this.requests = requests;
        return this;
    }
}
