package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One binding for three layouts, told apart by kind: 9 fragment_game_rates, 10 fragment_my_bid_game_results,
 * 11 item_added_bid. The four child views come in the order each caller finds them; the fields named after
 * a layout's ids are set for that kind only.
 */
public final class AddedBidBinding implements ViewBinding {
    public final int kind;
    public final Object root;
    // kind 9
    public Object rclGameKingJackpotGameWinRatio;
    public Object rclGameKingStarlinWinRatio;
    public Object rclGameWinRatioForAllBids;
    public Object txtGameRateTitle;
    // kind 10
    public Object llSelectDate;
    public Object llTop;
    public Object rclMyBidGameResults;
    public Object txtSelectDate;
    // kind 11
    public Object imgItemDelete;
    public Object digitText;
    public Object pointText;
    public Object typeText;

    public AddedBidBinding(Object root, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.root = root;
        switch (kind) {
            case 9:
                rclGameKingJackpotGameWinRatio = first;
                rclGameKingStarlinWinRatio = second;
                rclGameWinRatioForAllBids = third;
                txtGameRateTitle = fourth;
                break;
            case 10:
                llSelectDate = first;
                llTop = second;
                rclMyBidGameResults = third;
                txtSelectDate = fourth;
                break;
            default:
                imgItemDelete = first;
                digitText = second;
                pointText = third;
                typeText = fourth;
        }
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
