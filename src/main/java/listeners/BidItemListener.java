package listeners;

import app.listeners.OnItemClickListener;

/** The bid history screen's name for the market row click listener. */
public interface BidItemListener extends OnItemClickListener {
}
