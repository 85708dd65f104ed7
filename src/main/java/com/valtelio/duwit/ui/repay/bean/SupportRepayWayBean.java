/*
 * Wraps one list of ListBean entries; each entry has two flags, a pay agent, a client code and a
 * display name. support and select are primitive booleans that default to false, while repayClient
 * is a boxed Integer that may be null.
 */
package com.valtelio.duwit.ui.repay.bean;

import java.util.List;

/**
 * The repayment ways offered for an amount.
 */
public class SupportRepayWayBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private boolean support;
        /**
         * Nothing here ties select to support: setting one never changes the other, so any rule
         * linking them is left to callers.
         */
        private boolean select;
        private String payAgent;
        private Integer repayClient;
        private String displayName;

        public boolean getSupport() { return support; }
        public void setSupport(boolean support) { this.support = support; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
        public String getPayAgent() { return payAgent; }
        public void setPayAgent(String payAgent) { this.payAgent = payAgent; }
        public Integer getRepayClient() { return repayClient; }
        public void setRepayClient(Integer repayClient) { this.repayClient = repayClient; }
        public String getDisplayName() { return displayName; }
        public void setDisplayName(String displayName) { this.displayName = displayName; }
    }
}
