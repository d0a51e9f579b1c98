/*
 * Shows a daily quote screen with a back button, a favorite toggle saved in the study_prefs
 * preferences, and a quote area that opens QuoteDetailActivity with a fixed title and explanation.
 * onCreate inflates the layout before binding views. bindViews must run before setupBack, because
 * the back listener is attached to the ivBack field that bindViews fills.
 */
package app.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.tool.answer.R;

public final class DailyQuoteActivity extends AppCompatActivity {

    public ImageView ivBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quote);
        bindViews();
        setupBack();
        setupFavorite();
    }

    public final void setupFavorite() {
        SharedPreferences prefs = getSharedPreferences("study_prefs", MODE_PRIVATE);
        // A missing key counts as not collected. This value only sets the first icon and the
        // listener's fallback.
        boolean wasCollected = prefs.getBoolean("daily_quote_collected", false);
        ImageView ivFavorite = findViewById(R.id.iv_collect);

        // 初始显示状态
        ivFavorite.setImageResource(wasCollected ? R.drawable.ic_collected : R.drawable.ic_uncollected);

        // 点击收藏
        findViewById(R.id.ll_collect).setOnClickListener(new FavoriteClickListener(wasCollected, prefs, ivFavorite));

        // 点击跳转详情页
        findViewById(R.id.ll_quote).setOnClickListener(v -> {
            Intent intent = new Intent(this, QuoteDetailActivity.class);
            intent.putExtra("title", "学而不思则罔，思而不学则殆。");
            intent.putExtra("content", "这句话出自《论语·为政》，意思是：只学习而不思考就会感到迷惑，只思考而不学习就会感到疑惑。强调了学习与思考的辩证关系。");
            startActivity(intent);
        });
    }

    public final void bindViews() {
        ivBack = findViewById(R.id.iv_back);
    }

    public final void setupBack() {
        ivBack.setOnClickListener(v -> finish());
    }
}
