/*
 * Entry screen that goes straight to MainActivity once the "splash" preference is true. Otherwise
 * it shows a checkbox plus buttons to skip and to open the privacy screen. skip stores the
 * checkbox state as that preference, so the splash stops appearing only after the user leaves it
 * with the box ticked.
 */
package com.syrelin.gamebooster;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SplashActivity extends AppCompatActivity {

  private SharedPreferences preferences;

  @BindView(R.id.item_accept)
  CheckBox checkBox;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    preferences = PreferenceManager.getDefaultSharedPreferences(this);
    // finish() takes the splash off the back stack. This branch sets and binds no layout, so
    // checkBox stays null.
    if(preferences.getBoolean("splash", false)){
      startActivity(new Intent(this, MainActivity.class));
      finish();
    }else {
      setContentView(R.layout.activity_splash);
      ButterKnife.bind(this);
    }
  }

  @OnClick(R.id.skip)
  public void skip(){
    // Unticking the box stores false, which brings the splash back on the next start.
    preferences.edit().putBoolean("splash", checkBox.isChecked()).apply();
    startActivity(new Intent(this, MainActivity.class));
    finish();
  }

  @OnClick(R.id.item_privacy)
  public void privacy(){
    startActivity(new Intent(this, PoliticActivity.class));
  }
}
