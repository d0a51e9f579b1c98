/*
 * Feeds a RecyclerView from a list of pairs, each holding a display name and a drawable resource
 * id. onCreateViewHolder inflates item_planet, and PlanetViewHolder looks up its image and text
 * views once. onBindViewHolder then reuses those views to show the pair at the given position. The
 * list is stored by reference, so later changes to it appear only after the adapter is notified.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.answer.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class PlanetAdapter extends RecyclerView.Adapter<PlanetAdapter.PlanetViewHolder> {

    /**
     * The first part of each pair is the label text and the second part is the image resource id.
     */
    public final List<SerializablePair<String, Integer>> items;

    public PlanetAdapter(List<SerializablePair<String, Integer>> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    // 重写核心方法：创建 ViewHolder（绑定 Item 布局）
    @Override
    public PlanetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_planet, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PlanetViewHolder(view);
    }



    // 重写核心方法：给 ViewHolder 绑定数据（关键！控制图片+文字显示）
    @Override
    public void onBindViewHolder(PlanetViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // 获取当前位置的数据（图片ResId + 星球名字）
        var data = items.get(position);
        // ========== 核心逻辑：只显示图片/文字 ==========
        // 1. 设置图片：用 ImageView 显示
        holder.getPlanetImage().setImageResource(data.component2());

        // 2. 设置文字：用 TextView 显示
        holder.getNameView().setText(data.component1());
    }

    // 重写核心方法：获取列表总数
    @Override
    public int getItemCount() {
        // The row count is simply the list size, with no header or extra view types.
        return items.size();
    }

    // 定义 ViewHolder：缓存当前 Item 布局的控件（优化性能）
    public static final class PlanetViewHolder extends RecyclerView.ViewHolder {
        // 对应 item_planet.xml 里的两个控件
        public final ImageView planetImage;
        public final TextView nameView;

        /**
         * Looks up both child views once per holder, so binding never searches the tree; the casts
         * throw if those ids name other view types.
         */
        public PlanetViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // 初始化控件（和 item_planet.xml 的 ID 一一对应）
            var imageView = view.findViewById(R.id.iv_planet_image);
            // Throws if the inflated layout lacks this id.
            Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.iv_planet_image)");
            this.planetImage = (ImageView) imageView;
            var planetName = view.findViewById(R.id.tv_planet_name);
            Intrinsics.checkNotNullExpressionValue(planetName, "view.findViewById(R.id.tv_planet_name)");
            this.nameView = (TextView) planetName;
        }

        public final ImageView getPlanetImage() {
            return planetImage;
        }

        public final TextView getNameView() {
            return nameView;
        }
    }

}
