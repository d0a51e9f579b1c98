/*
 * Binds one leaderboard row: name, 1-based rank, badge styling by position, avatar image, stage,
 * amount and a fixed hint string. The adapter hands RankItemInflater to BindingAdapter to create
 * each RankItemBinding, then calls bindItem with the row's RankInfo and position. Positions 0 to 2
 * get their own badge colour and crown drawable, and every other position gets a plain white badge
 * with no crown. The avatar is loaded with Glide through the application context, keyed by the
 * avatar URL.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;

import com.google.android.material.imageview.ShapeableImageView;
import android.R;
import kotlin.jvm.internal.Intrinsics;

public final class RankAdapter extends BindingAdapter<RankItemBinding, RankInfo> {

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(RankItemBinding mViewBinding, RankInfo item, int i) {

        Intrinsics.checkNotNullParameter(mViewBinding, "mViewBinding");
        Intrinsics.checkNotNullParameter(item, "item");


        mViewBinding.nameText.setText(item.getUserName());
        // Positions are 0-based, so position 0 shows "1" and position 9 shows "10".
        mViewBinding.rankText.setText(String.valueOf(i + 1));

        // Every branch sets the crown's visibility explicitly. A binding that showed a crown for
        // one row therefore loses it when rebound to a row at position 3 or later, and the reverse
        // also holds.
        switch (i) {
            case 0: {
                // 第一名
                mViewBinding.rankBadge.getDelegate().setBackgroundColor(ResourceUtils.getColor(com.hx.question.xgw.R.color.se));
                mViewBinding.crownIcon.setVisibility(View.VISIBLE);
                mViewBinding.crownIcon.setImageResource(com.hx.question.xgw.R.drawable.cz);

                mViewBinding.rankBadge.getDelegate().setStrokeColor(ResourceUtils.getColor(com.hx.question.xgw.R.color.ps));
                break;
            }
            case 1: {
                // 第二名
                mViewBinding.rankBadge.getDelegate().setBackgroundColor(ResourceUtils.getColor(com.hx.question.xgw.R.color.sh));
                mViewBinding.crownIcon.setVisibility(View.VISIBLE);
                mViewBinding.crownIcon.setImageResource(com.hx.question.xgw.R.drawable.d1);

                mViewBinding.rankBadge.getDelegate().setStrokeColor(ResourceUtils.getColor(com.hx.question.xgw.R.color.ps));
                break;
            }
            case 2: {
                // 第三名
                mViewBinding.rankBadge.getDelegate().setBackgroundColor(ResourceUtils.getColor(com.hx.question.xgw.R.color.s7));
                mViewBinding.crownIcon.setVisibility(View.VISIBLE);
                mViewBinding.crownIcon.setImageResource(com.hx.question.xgw.R.drawable.d0);

                mViewBinding.rankBadge.getDelegate().setStrokeColor(ResourceUtils.getColor(com.hx.question.xgw.R.color.ps));
                break;
            }
            // Positions 3 and up share this style. It is the only branch that sets a stroke width,
            // which comes from a dimension resource.
            default: {
                // 其它排名
                mViewBinding.rankBadge.getDelegate().setBackgroundColor(ResourceUtils.getColor(R.color.white));
                mViewBinding.rankBadge.getDelegate().setStrokeColor(ResourceUtils.getColor(com.hx.question.xgw.R.color.sa));
                mViewBinding.rankBadge.getDelegate().setStrokeWidth(AppUtils.getDimensionPixelOffset(com.hx.question.xgw.R.dimen.d));

                mViewBinding.crownIcon.setVisibility(View.GONE);
                break;
            }
        }

        ShapeableImageView view = mViewBinding.ivImage;
        Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.ivImage");
        // Uses the application context from BusUtils, not the view's context, so the load's
        // lifetime follows the application.
        Context context = BusUtils.getAppContext();
        String headUrl = item.getHeadUrl();
        Drawable placeholder = ResourceUtils.getDrawable(com.hx.question.xgw.R.drawable.f);
        OptionsBuilder options = new OptionsBuilder();

        RequestBuilder<Drawable> load = Glide.with(context)
                .load(headUrl)
                .apply(options);
        // ResourceUtils may return null here. When it does, the request is left with no
        // placeholder.
        if (placeholder != null) {
            load.placeholder(placeholder);
        }
        // The URL is used as the cache signature, so a changed head URL leads to a new cache entry
        // instead of reusing the old image.
        load.signature(new ObjectKey(headUrl))
                .into(view);


        mViewBinding.stageText.setText(String.valueOf(item.getUserStage()));
        mViewBinding.amountText.setText(String.valueOf(item.getExtractAmount()));

        mViewBinding.hintText.setText(AppUtils.getString(com.hx.question.xgw.R.string.db));

    }

    /**
     * The shared inflater creates RankItemBinding instances for this adapter.
     */
    public RankAdapter() {
        super(RankItemInflater.INSTANCE);
    }
}
