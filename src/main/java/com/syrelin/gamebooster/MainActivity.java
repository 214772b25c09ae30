/*
 * Sets up a two-page ViewPager whose fragment-pager adapter builds a games page at index 0 and a
 * white-list page at index 1. It wires the Add button to start AddAppActivity with the current
 * page index as the "position" extra, so the chooser knows which list it edits.
 */
package com.syrelin.gamebooster;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen: the games grid as page 0 and the white list as page 1; "Add" opens AddAppActivity
 * for the page that shows.
 */
public class MainActivity extends AppCompatActivity {

  private ViewPager viewPager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);

    viewPager = findViewById(R.id.pager);
    viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position yet, so each call builds a fresh fragment. Any position other than 0
        // yields the white list.
        return position == 0 ? new ActiveFragment() : new WhiteListFragment();
      }

      @Override
      public int getCount() {
        return 2;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return getString(position == 0 ? R.string.page_games : R.string.page_white);
      }
    });

    findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(MainActivity.this, AddAppActivity.class);
        // The value is read at click time, so after a swipe to the second page the extra is 1.
        intent.putExtra("position", viewPager.getCurrentItem());
        startActivity(intent);
      }
    });
  }
}
