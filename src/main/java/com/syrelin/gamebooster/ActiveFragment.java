/*
 * Shows the apps marked active in the database as a five-column grid and, when one is tapped,
 * walks every installed application on a Timer, asking the ActivityManager to kill background
 * processes of each one that is neither white-listed nor the tapped app, then launches the tapped
 * app. onActivityCreated builds the adapter, whose click callback calls kill, and onResume reloads
 * the grid from the DAO each time the fragment comes back. kill replaces the shared list field and
 * starts a TimerKill, which handles one entry per tick on the Timer thread and posts progress and
 * the final launch to the UI thread.
 */
package com.syrelin.gamebooster;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ActiveFragment extends Fragment {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.item_progress)
  FrameLayout progressBar;

  @BindView(R.id.item_empty)
  TextView textEmpty;

  @BindView(R.id.item_percent)
  TextView textPercent;

  /**
   * Column count shared by the grid layout manager and LauncheAdapter, which divides the parent
   * width by it to size each cell.
   */
  private int count = 5;
  private LauncheAdapter appAdapter;
  /**
   * Installed applications walked by TimerKill; kill writes it on the UI thread and the Timer
   * thread reads it.
   */
  List<ApplicationInfo> list;
  private Timer timer;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view  = inflater.inflate(R.layout.fragment_list, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    list = new ArrayList<>();

    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), count));
    appAdapter = new LauncheAdapter(getActivity(), count);
    appAdapter.setClickApp(new LauncheAdapter.ClickApp() {
      @Override
      public void onClick(String app) {
        kill(app);
      }
    });
    recyclerView.setAdapter(appAdapter);

  }

  @Override
  public void onResume() {
    super.onResume();
    // This local list shadows the field: it holds database rows for the grid, not the
    // installed-app list TimerKill uses. It is queried on every resume, so toggles made in
    // AddAppActivity show up on return.
    List<Launche> list = App.getInstance().getDatabase().getLauncheDao().getActive(true);

    appAdapter.setList(list);

    // Hides the progress overlay, which kill and runnableProgress make visible, whenever the
    // screen comes back.
    progressBar.setVisibility(View.GONE);

    if(list.size() > 0){
      textEmpty.setVisibility(View.GONE);
    }else{
      textEmpty.setVisibility(View.VISIBLE);
    }

  }

  public void kill(String app){
    progressBar.setVisibility(View.VISIBLE);
    StartAppAd.showAd(getActivity());

    // A run still ticking is cancelled first, so only the app tapped last is launched.
    if (timer != null) {
      timer.cancel();
    }

    PackageManager pm = getActivity().getPackageManager();
    // Replaces the list TimerKill walks.
    list = pm.getInstalledApplications(0);

    timer = new Timer();
    // First tick after 50 ms, then one installed app every 50 ms; for example, 200 installed apps
    // take about 10 seconds before the launch.
    timer.schedule(new TimerKill(app), 50, 50);
  }

  private class TimerKill extends TimerTask {

    private String packageName;
    /**
     * Index of the next entry of list to handle; it starts at 0 and grows by one per tick.
     */
    private int position;

    public TimerKill(String packageName) {
      this.packageName = packageName;
    }

    @Override
    public void run() {

      // The application's context, as getActivity() is null once the user leaves the screen.
      final ActivityManager activityManager = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
      if(position < list.size()) {
        Log.e("tr", "position " +position);

          //get an entry of list at index: position
          ApplicationInfo app = list.get(position);
          Log.e("tr", "app "+app.packageName);
          // An app with no database row is killed unless it is the tapped one; an app with a row
          // is spared only when its white flag is set or it is the tapped app.
          Launche item = App.getInstance().getDatabase().getLauncheDao().getItem(app.packageName);
          if(item != null) {

            if (!item.isWhite() && !app.packageName.equals(packageName)) {

              //if process of that application is in running state, kill it. Otherwise check next
              activityManager.killBackgroundProcesses(app.packageName);

            }else if (item.isWhite()){
              Log.e("tr", "white "+item.getApp());
            }
          }else if (!app.packageName.equals(packageName)) {
            //if process of that application is in running state, kill it. Otherwise check next
            activityManager.killBackgroundProcesses(app.packageName);
          }

        position++;

        // getActivity() is null once the fragment is detached; the progress update is then
        // dropped, but the walk goes on.
        if(getActivity() != null) {
          getActivity().runOnUiThread(runnableProgress);
        }
      }else{

        // Stops further ticks and ends the Timer thread.
        cancel();
        timer.cancel();

        if(getActivity() != null) {
          getActivity().runOnUiThread(runnableStop);
        }

      }

    }


    public Runnable runnableStop = new Runnable() {
      @Override
      public void run() {
        progressBar.setVisibility(View.GONE);

        // packageName is the app tapped in the grid, so the launch happens only after every other
        // entry has been handled.
        Intent startApp = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
        if (startApp != null) {
          startActivity(startApp);
        }else{
          Toast.makeText(getActivity(), "App launch error", Toast.LENGTH_LONG).show();
        }
      }
    };

    public Runnable runnableProgress = new Runnable() {
      @Override
      public void run() {
        // Whole percent of entries already handled: for example, position 37 of 150 gives 3700/150
        // = 24%.
        int percent = (position*100)/list.size();

        textPercent.setText(percent+"%");

        progressBar.setVisibility(View.VISIBLE);
      }
    };
  }
}
