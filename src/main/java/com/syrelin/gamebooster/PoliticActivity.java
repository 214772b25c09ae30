/*
 * Shows the activity_politic layout, opened from the splash screen's privacy link; it declares no
 * bound fields or click handlers.
 */
package com.syrelin.gamebooster;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

public class PoliticActivity extends AppCompatActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_politic);
    ButterKnife.bind(this);

  }
}
