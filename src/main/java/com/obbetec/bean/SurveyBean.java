/*
 * Holds a summary response of headcounts. It extends BaseBean and adds only a Page value and one
 * ResultsBean of eleven int totals. Each total is stored as given; the bean computes no sum,
 * difference or ratio.
 */
package com.obbetec.bean;

public class SurveyBean extends BaseBean {


    /**
     * Results : {"PoliceStationsTotal":2,"PoliceRoomTotal":3,"AuxiliaryPoliceTotal":10,"AuxiliaryPoliceOnline":3,"AuxiliaryPoliceOffLine":7,"VillagePoliceTotal":11,"VillagePoliceOnline":3,"VillagePoliceOffLine":8,"FullTimePoliceTotal":21,"FullTimePoliceOnline":4,"FullTimePoliceOffLine":17}
     * Page : 
     */

    private Object Page;
    /**
     * A single object, not a list; null until set.
     */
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
     * In the sample each group's Total equals Online plus OffLine: 10 = 3 + 7, 11 = 3 + 8 and 21 =
     * 4 + 17. Nothing here keeps that true, so after changing one count through a setter, update
     * the others to match.
     */
    public static class ResultsBean {
        /**
         * PoliceStationsTotal : 2
         * PoliceRoomTotal : 3
         * AuxiliaryPoliceTotal : 10
         * AuxiliaryPoliceOnline : 3
         * AuxiliaryPoliceOffLine : 7
         * VillagePoliceTotal : 11
         * VillagePoliceOnline : 3
         * VillagePoliceOffLine : 8
         * FullTimePoliceTotal : 21
         * FullTimePoliceOnline : 4
         * FullTimePoliceOffLine : 17
         */

        private int PoliceStationsTotal;
        /**
         * Like PoliceStationsTotal it has no Online or OffLine pair, so no check against other
         * counts applies.
         */
        private int PoliceRoomTotal;
        /**
         * Primitive ints here read 0 when never set, which looks the same as a real zero count.
         */
        private int AuxiliaryPoliceTotal;
        private int AuxiliaryPoliceOnline;
        /**
         * Stored as its own value, not computed as Total minus Online; the sample's 7 happens to
         * equal 10 - 3.
         */
        private int AuxiliaryPoliceOffLine;
        private int VillagePoliceTotal;
        private int VillagePoliceOnline;
        /**
         * Stored, not derived; in the sample 11 - 3 gives this 8.
         */
        private int VillagePoliceOffLine;
        /**
         * In the sample 21 also equals AuxiliaryPoliceTotal plus VillagePoliceTotal (10 + 11), but
         * the online counts do not add the same way (3 + 3 is not 4), so treat the groups as
         * separate figures.
         */
        private int FullTimePoliceTotal;
        private int FullTimePoliceOnline;
        private int FullTimePoliceOffLine;

        public int getPoliceStationsTotal() {
            return PoliceStationsTotal;
        }

        public void setPoliceStationsTotal(int PoliceStationsTotal) {
            this.PoliceStationsTotal = PoliceStationsTotal;
        }

        public int getPoliceRoomTotal() {
            return PoliceRoomTotal;
        }

        public void setPoliceRoomTotal(int PoliceRoomTotal) {
            this.PoliceRoomTotal = PoliceRoomTotal;
        }

        public int getAuxiliaryPoliceTotal() {
            return AuxiliaryPoliceTotal;
        }

        public void setAuxiliaryPoliceTotal(int AuxiliaryPoliceTotal) {
            this.AuxiliaryPoliceTotal = AuxiliaryPoliceTotal;
        }

        public int getAuxiliaryPoliceOnline() {
            return AuxiliaryPoliceOnline;
        }

        public void setAuxiliaryPoliceOnline(int AuxiliaryPoliceOnline) {
            this.AuxiliaryPoliceOnline = AuxiliaryPoliceOnline;
        }

        public int getAuxiliaryPoliceOffLine() {
            return AuxiliaryPoliceOffLine;
        }

        public void setAuxiliaryPoliceOffLine(int AuxiliaryPoliceOffLine) {
            this.AuxiliaryPoliceOffLine = AuxiliaryPoliceOffLine;
        }

        public int getVillagePoliceTotal() {
            return VillagePoliceTotal;
        }

        public void setVillagePoliceTotal(int VillagePoliceTotal) {
            this.VillagePoliceTotal = VillagePoliceTotal;
        }

        public int getVillagePoliceOnline() {
            return VillagePoliceOnline;
        }

        public void setVillagePoliceOnline(int VillagePoliceOnline) {
            this.VillagePoliceOnline = VillagePoliceOnline;
        }

        public int getVillagePoliceOffLine() {
            return VillagePoliceOffLine;
        }

        public void setVillagePoliceOffLine(int VillagePoliceOffLine) {
            this.VillagePoliceOffLine = VillagePoliceOffLine;
        }

        public int getFullTimePoliceTotal() {
            return FullTimePoliceTotal;
        }

        public void setFullTimePoliceTotal(int FullTimePoliceTotal) {
            this.FullTimePoliceTotal = FullTimePoliceTotal;
        }

        public int getFullTimePoliceOnline() {
            return FullTimePoliceOnline;
        }

        public void setFullTimePoliceOnline(int FullTimePoliceOnline) {
            this.FullTimePoliceOnline = FullTimePoliceOnline;
        }

        public int getFullTimePoliceOffLine() {
            return FullTimePoliceOffLine;
        }

        public void setFullTimePoliceOffLine(int FullTimePoliceOffLine) {
            this.FullTimePoliceOffLine = FullTimePoliceOffLine;
        }
    }
}
