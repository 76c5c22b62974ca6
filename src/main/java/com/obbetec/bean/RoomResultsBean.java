package com.obbetec.bean;

/**
 * Answer of VideoIntercom/MobileAddMuliplayerVideo: Results.Attach is a JSON string that callers parse into a
 * RoomBean.
 */
public class RoomResultsBean extends BaseBean {

    private ResultsBean Results;

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean results) {
        Results = results;
    }

    public static class ResultsBean {
        private String Attach;

        public String getAttach() {
            return Attach;
        }

        public void setAttach(String attach) {
            Attach = attach;
        }
    }
}
