package com.valtelio.duwit.com;

import android.content.Context;

import unnamed.ExceptionHandler;

/**
 * App settings: the liveness SDK's keys (from the system properties {@code duwit.livenessKey} and
 * {@code duwit.livenessSecret}), and a screen's configuration built with {@link #builder()}.
 */
public class AppConfig {
    public static String sdkAppId = System.getProperty("duwit.livenessKey", "");
    public static String sdkAppSecret = System.getProperty("duwit.livenessSecret", "");
    /** The recommended-products page shown to a refused applicant (setting {@code duwit.diversionsUrl}). */
    public static String diversionsUrl = System.getProperty("duwit.diversionsUrl", BaseUrls.BASE_URL + "h5/diversion.html");
    /** The repayment-plan page of an application (setting {@code duwit.repaymentPlanUrl}). */
    public static String repaymentPlanUrl = System.getProperty("duwit.repaymentPlanUrl", BaseUrls.BASE_URL + "h5/repaymentPlan.html");

    private final Context context;
    private final ExceptionHandler exceptionHandler;

    private AppConfig(Builder builder) {
        this.context = builder.context;
        this.exceptionHandler = builder.exceptionHandler;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private ExceptionHandler exceptionHandler;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder exceptionHandler(ExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
