/*
 * Holds a result whose Results part carries eight int counts, one per category, read and written
 * only through plain getters and setters; the class adds these to whatever BaseBean declares. No
 * method computes, checks or sums the counts, so any total must be built by the caller.
 */
package com.obbetec.bean;

public class BusinessTitleResultBean  extends BaseBean{

    /**
     * Page is typed Object, so its shape is not fixed here; a caller must check and cast it before
     * use, and it stays null unless set.
     */
    private Object Page;
    private ResultsBean Results;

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

    /**
     * Every count is a primitive int, so a count that was never set reads as 0, the same as a real
     * zero; for example a result holding only houseCount 12 still returns 0 from getParkCount().
     */
    public static class ResultsBean {

        private int obbeTecCount;
        private int equipCount;
        private int fwqyryCount;
        private int houseCount;
        private int parkCount;
        private int storeCount;
        private int streetCount;
        private int wyCount;

        public int getObbeTecCount() {
            return obbeTecCount;
        }

        public void setObbeTecCount(int obbeTecCount) {
            this.obbeTecCount = obbeTecCount;
        }

        public int getEquipCount() {
            return equipCount;
        }

        public void setEquipCount(int equipCount) {
            this.equipCount = equipCount;
        }

        public int getFwqyryCount() {
            return fwqyryCount;
        }

        public void setFwqyryCount(int fwqyryCount) {
            this.fwqyryCount = fwqyryCount;
        }

        public int getHouseCount() {
            return houseCount;
        }

        public void setHouseCount(int houseCount) {
            this.houseCount = houseCount;
        }

        public int getParkCount() {
            return parkCount;
        }

        public void setParkCount(int parkCount) {
            this.parkCount = parkCount;
        }

        public int getStoreCount() {
            return storeCount;
        }

        public void setStoreCount(int storeCount) {
            this.storeCount = storeCount;
        }

        public int getStreetCount() {
            return streetCount;
        }

        public void setStreetCount(int streetCount) {
            this.streetCount = streetCount;
        }

        public int getWyCount() {
            return wyCount;
        }

        public void setWyCount(int wyCount) {
            this.wyCount = wyCount;
        }
    }
}
