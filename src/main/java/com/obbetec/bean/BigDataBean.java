/*
 * Holds a statistics response: status fields plus one nested ResultsBean of int counts such as
 * StoreCount, LiftCount, TioletCount and several QR code counts. All members are plain fields with
 * getters and setters; nothing here sums, checks or derives the counts.
 */
package com.obbetec.bean;

/**
 * 大数据统计接口
 */

public class BigDataBean {

    /**
     * Typed Object, so any value may be stored; check its type before casting.
     */
    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    /**
     * Null until set, so getResults().getStoreCount() throws NullPointerException on a response
     * without results.
     */
    private ResultsBean Results;
    private String ResultDate;
    /**
     * An unset status reads as 0, so it cannot be told apart from an explicit 0.
     */
    private int Status;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Static nested holder for the counts; each is a primitive int, so a count missing from the
     * data reads as 0 rather than null and cannot be told apart from a real zero.
     */
    public static class ResultsBean {

        private int StoreCount;
        private int LiftCount;
        private int TioletCount;
        private int OpenDoorCount;
        /**
         * QrCodeCallCount and LiftCallCount are kept apart and no total is stored, so a caller
         * wanting one adds them, for example 7 plus 5 gives 12.
         */
        private int QrCodeCallCount;
        private int LiftCallCount;
        private int SanitationCompanyCount;
        private int LiftMaintenanceCompanyCount;
        /**
         * ObjectAssociationQrCodeCount, MonitorQrCodeCount and SecurityQrCodeCount are separate
         * figures, with no check that they fit within any other count.
         */
        private int ObjectAssociationQrCodeCount;
        private int MonitorQrCodeCount;
        private int SecurityQrCodeCount;

        public int getStoreCount() {
            return StoreCount;
        }

        /**
         * Like every setter in this nested class, it stores the value as given, accepting negative
         * numbers.
         */
        public void setStoreCount(int StoreCount) {
            this.StoreCount = StoreCount;
        }

        public int getLiftCount() {
            return LiftCount;
        }

        public void setLiftCount(int LiftCount) {
            this.LiftCount = LiftCount;
        }

        public int getTioletCount() {
            return TioletCount;
        }

        public void setTioletCount(int TioletCount) {
            this.TioletCount = TioletCount;
        }

        public int getOpenDoorCount() {
            return OpenDoorCount;
        }

        public void setOpenDoorCount(int OpenDoorCount) {
            this.OpenDoorCount = OpenDoorCount;
        }

        public int getQrCodeCallCount() {
            return QrCodeCallCount;
        }

        public void setQrCodeCallCount(int QrCodeCallCount) {
            this.QrCodeCallCount = QrCodeCallCount;
        }

        public int getLiftCallCount() {
            return LiftCallCount;
        }

        public void setLiftCallCount(int LiftCallCount) {
            this.LiftCallCount = LiftCallCount;
        }

        public int getSanitationCompanyCount() {
            return SanitationCompanyCount;
        }

        public void setSanitationCompanyCount(int SanitationCompanyCount) {
            this.SanitationCompanyCount = SanitationCompanyCount;
        }

        public int getLiftMaintenanceCompanyCount() {
            return LiftMaintenanceCompanyCount;
        }

        public void setLiftMaintenanceCompanyCount(int LiftMaintenanceCompanyCount) {
            this.LiftMaintenanceCompanyCount = LiftMaintenanceCompanyCount;
        }

        public int getObjectAssociationQrCodeCount() {
            return ObjectAssociationQrCodeCount;
        }

        public void setObjectAssociationQrCodeCount(int ObjectAssociationQrCodeCount) {
            this.ObjectAssociationQrCodeCount = ObjectAssociationQrCodeCount;
        }

        public int getMonitorQrCodeCount() {
            return MonitorQrCodeCount;
        }

        public void setMonitorQrCodeCount(int MonitorQrCodeCount) {
            this.MonitorQrCodeCount = MonitorQrCodeCount;
        }

        public int getSecurityQrCodeCount() {
            return SecurityQrCodeCount;
        }

        public void setSecurityQrCodeCount(int SecurityQrCodeCount) {
            this.SecurityQrCodeCount = SecurityQrCodeCount;
        }
    }
}
