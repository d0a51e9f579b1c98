package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hx.question.xgw.R;

/**
 * First run (SplashActivity starts it while AppSettings.isSetupDone() is false): one page whose
 * start button marks the setup done and opens MainActivity with the splash's extras.
 */
public class SetupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        findViewById(R.id.setup_start).setOnClickListener(this::onStartClicked);
    }

    private void onStartClicked(View view) {
        AppSettings.setSetupDone(true);
        Intent intent = new Intent(this, MainActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }
}
