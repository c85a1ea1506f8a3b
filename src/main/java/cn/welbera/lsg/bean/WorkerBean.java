package cn.welbera.lsg.bean;

/**
 * Bids on an order.
 */
public class WorkerBean {
    /**
     * A bid, with the client's own chosen state.
     */
    public static class RowsBean extends BidBean {
        private boolean choosed;

        public boolean isChoosed() {
            return choosed;
        }
    }
}
