/*
 * One row's values, mostly strings, with getters and setters that store and return values
 * unchanged. Compared with OrderSettlementBean.RepayDetailInfo, restAmount and realAmount are
 * strings here rather than Double, so numbers must be turned into text before they are set. Only
 * amount keeps a numeric type.
 */
package com.valtelio.duwit.ui.mine.viewModel;

/**
 * One repayment period as a row shows it.
 */
public class LendRecordItemVM {
    private String restAmount;
    /**
     * A boxed Double, so it may be null; unboxing it into a double without a check would throw.
     */
    private Double amount;
    private String realAmount;
    private String realRepayTime;
    private String time;
    /**
     * Kept apart from state; setting either one leaves the other as it was.
     */
    private String statuStr;
    private String state;
    private String id;
    private String period;
    private String borrowId;
    /**
     * money is a string kept separately from the numeric amount; neither is derived from the other
     * here.
     */
    private String money;
    private String repayDateStr;

    public String getRestAmount() { return restAmount; }
    public void setRestAmount(String restAmount) { this.restAmount = restAmount; }
    public Double getAmount() { return amount; }
    public void setAmount(Double amount) { this.amount = amount; }
    public String getRealAmount() { return realAmount; }
    public void setRealAmount(String realAmount) { this.realAmount = realAmount; }
    public String getRealRepayTime() { return realRepayTime; }
    public void setRealRepayTime(String realRepayTime) { this.realRepayTime = realRepayTime; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getStatuStr() { return statuStr; }
    public void setStatuStr(String statuStr) { this.statuStr = statuStr; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPeriod() { return period; }
    public void setPeriod(String period) { this.period = period; }
    public String getBorrowId() { return borrowId; }
    public void setBorrowId(String borrowId) { this.borrowId = borrowId; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getRepayDateStr() { return repayDateStr; }
    public void setRepayDateStr(String repayDateStr) { this.repayDateStr = repayDateStr; }
}
