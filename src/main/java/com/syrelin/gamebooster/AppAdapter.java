/*
 * Each row of the add-app list shows an installed app's label and icon and a switch that writes
 * one flag of that app's Launche row. onBindViewHolder reads the row from the DAO to set the
 * switch. The click listener reads the row again and either inserts a new Launche when none exists
 * or updates the existing one. Every DAO call here runs on the UI thread.
 */
package com.syrelin.gamebooster;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of installed apps with a switch writing to one Launche flag chosen by page: 0 for
 * active, otherwise white.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.ViewHolder> {

  private List<ApplicationInfo> list;
  private Context context;
  /**
   * Main screen page that opened the list, not a row index: 0 for games, otherwise white list.
   */
  private int page;

  public List<ApplicationInfo> getList() {
    return list;
  }

  /**
   * Keeps the given list itself rather than a copy, and redraws every row.
   */
  public void setList(List<ApplicationInfo> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  public AppAdapter(Context context) {
    this.context = context;
    this.list = new ArrayList<>();
  }

  /**
   * Removes only the first entry and does nothing on an empty list.
   */
  public void removeItem(){
    if(list.size() > 0) {
      list.remove(0);
      notifyDataSetChanged();
    }
  }

  public int getPage() {
    return page;
  }

  public void setPage(int page) {
    this.page = page;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(context).inflate(R.layout.item_add, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    ApplicationInfo info = list.get(position);

    holder.textTitle.setText(context.getPackageManager().getApplicationLabel(info));
    holder.imageIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(info));

    Launche item = App.getInstance().getDatabase().getLauncheDao().getItem(info.packageName);
    // A missing row means the app is in neither set, so the switch starts off.
    if(item != null){
      if (page == 0){
        holder.aSwitch.setChecked(item.isActive());
      }else{
        holder.aSwitch.setChecked(item.isWhite());
      }
    }else {
      holder.aSwitch.setChecked(false);
    }
    // A new listener is set on each bind, so a recycled holder acts only on the app it currently
    // shows.
    holder.aSwitch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Launche item = App.getInstance().getDatabase().getLauncheDao().getItem(info.packageName);
        // A missing row was bound unchecked, so this click turns the switch on, and the new
        // Launche gets its flag set to true without reading the switch.
        if(item == null){

          Launche launche = new Launche();
          launche.setName(context.getPackageManager().getApplicationLabel(info).toString());
          launche.setApp(info.packageName);
          if (page == 0){
            launche.setActive(true);
          }else{
            launche.setWhite(true);
          }

          App.getInstance().getDatabase().getLauncheDao().insert(launche);
        }else{

          if (page == 0){
            // The switch has already toggled by the time onClick runs, so the stored flag matches
            // what the user sees.
            item.setActive(holder.aSwitch.isChecked());
          }else{
            item.setWhite(holder.aSwitch.isChecked());
          }
          App.getInstance().getDatabase().getLauncheDao().update(item);
        }

      }
    });

  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_image)
    ImageView imageIcon;

    @BindView(R.id.item_title)
    TextView textTitle;

    @BindView(R.id.item_switch)
    Switch aSwitch;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
