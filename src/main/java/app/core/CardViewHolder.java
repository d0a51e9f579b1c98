/*
 * RecyclerView holder that shows one RewardInfo as a card with a round-cornered avatar loaded
 * through Glide, a title and an info text. The constructor builds one shape model and reuses it
 * for every bind, so rebinding never allocates a new shape. bind also tags the root view with the
 * adapter position, so click handlers can read which row was tapped.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * 卡片 ViewHolder。
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CardItemBinding binding;
    public final ShapeAppearanceModel shapeModel;

    public CardViewHolder(CardItemBinding binding) {
        // The binding is null-checked by requireBinding inside the super call, because nothing can
        // run before the superclass constructor and getRootLayout would otherwise fail on null.
        super(requireBinding(binding).getRootLayout());
        this.binding = binding;

        // A relative corner size of 0.5 makes each corner radius half the view's shorter side; a
        // 48x48 avatar gets 24 px corners and so draws as a circle.
        ShapeAppearanceModel shapeModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(new RelativeCornerSize(0.5f))
                .build();
        Intrinsics.checkNotNullExpressionValue(shapeModel, StringDecoder.decode("", ""));
        this.shapeModel = shapeModel;
    }

    // Checks the binding argument before it is handed to the superclass constructor.
    private static CardItemBinding requireBinding(CardItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @SuppressWarnings("ConstantConditions")
    public final void bind(RewardInfo info, int position) {
        // If PatchProxy reports the call as supported through changeQuickRedirect, the replacement
        // has handled it and the normal binding below is skipped.
        if (PatchProxy.proxy(new Object[]{info, new Integer(position)}, this, changeQuickRedirect, false, 2704, new Class[]{RewardInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(info, StringDecoder.decode("", ""));
        // The position is stored as a boxed Integer, so a reader must cast the tag back to
        // Integer.
        this.binding.getRootLayout().setTag(Integer.valueOf(position));
        this.binding.avatarView.setShapeAppearanceModel(this.shapeModel);
        ((RequestBuilder) Glide.with(this.itemView).load(info.getAvatarUrl()).placeholder(R.mipmap.c)).into(this.binding.avatarView);
        this.binding.titleText.setText(info.getTitle());
        this.binding.infoPanel.setText(info.getInfo());
    }

    public final CardItemBinding getBinding() {
        return this.binding;
    }
}
