/*
 * Lists installed non-system apps other than this one, each with a switch, so the user can mark
 * games or white-list entries for the page passed in the "position" extra. onCreate binds the
 * views, hands the page to AppAdapter, then runs AppTask. In AppTask, onPreExecute shows the
 * progress overlay, doInBackground reads the package list off the UI thread, and onPostExecute
 * fills the adapter and toggles the empty text.
 */
package com.syrelin.gamebooster;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class AddAppActivity extends AppCompatActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.item_empty)
  TextView textEmpty;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.item_progress)
  FrameLayout progressBar;

  private AppAdapter appAdapter;

  private int page;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    setSupportActionBar(toolbar);

    // The default of 0 selects the games page when the extra is absent.
    page = getIntent().getIntExtra("position", 0);

    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar is non-null here because a toolbar has just been set.
    actionBar.setHomeButtonEnabled(true);
    actionBar.setDisplayHomeAsUpEnabled(true);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    appAdapter = new AppAdapter(this);
    appAdapter.setPage(page);

    recyclerView.setAdapter(appAdapter);

    new AppTask(){
      @Override
      protected void onPreExecute() {
        super.onPreExecute();
        progressBar.setVisibility(View.VISIBLE);
      }

      @Override
      protected void onPostExecute(List<ApplicationInfo> list) {
        super.onPostExecute(list);
        // An empty result shows the empty text instead of a blank list.
        if(list.size() > 0){
          textEmpty.setVisibility(View.GONE);
        }else{
          textEmpty.setVisibility(View.VISIBLE);
        }

        appAdapter.setList(list);

        progressBar.setVisibility(View.GONE);
      }
    }.execute();

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The up arrow acts like Back and returns to whichever screen opened this one.
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  public class AppTask extends AsyncTask<Void, Void, List<ApplicationInfo>> {

    @Override
    protected List<ApplicationInfo> doInBackground(Void... voids) {
      final PackageManager pm = getPackageManager();
      List<ApplicationInfo> packages = pm.getInstalledApplications(0);

      List<ApplicationInfo> list = new ArrayList<>();

      // The package name of this app, compared below so that it never lists itself.
      String myPackage = getApplicationContext().getPackageName();
      for (ApplicationInfo packageInfo : packages) {

        // System apps are dropped; this app is excluded too.
        if((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !packageInfo.packageName.equals(myPackage)){
          list.add(packageInfo);
        }
      }

      return list;
    }
  }
}
