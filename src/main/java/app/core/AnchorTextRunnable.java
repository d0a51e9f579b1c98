/*
 * Runnable posted by OptionAnchorListener that fills and places the answer-guide overlay. It sets
 * the caption 70 dp above the captured answer-area top, and places a hand animation a quarter of
 * the way down and three quarters across option A, then plays it.
 */
package app.core;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.hx.question.xgw.R;

public class AnchorTextRunnable implements Runnable {
    public final OptionAnchorListener owner;
    public final View anchorView;

    public AnchorTextRunnable(OptionAnchorListener owner, View anchorView) {
        this.owner = owner;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        TextView tv = anchorView.findViewById(R.id.xb);
        tv.setText(Html.fromHtml("答对即可获得<font color='#FF3228'>现金奖励</font>"));
        tv.setY(owner.anchorLocation[1] - CachedScreenUtils.dpToPx(BusUtils.appContext, 70));

        LottieAnimationView hand = anchorView.findViewById(R.id.k9);
        hand.setY(owner.optionLocation[1] + owner.fragment.binding.optionA.getHeight() / 4f);
        // The division is integer division, so a width of 202 gives 202 / 4 * 3 = 150 px, not
        // 151.5.
        hand.setX(owner.optionLocation[0] + owner.fragment.binding.optionA.getWidth() / 4 * 3);
        hand.setVisibility(View.VISIBLE);
        hand.playAnimation();
    }
}
