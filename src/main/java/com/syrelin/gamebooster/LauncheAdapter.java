/*
 * Shows Launche rows as grid cells with each app's stored name and current icon, and reports a
 * tapped cell's package name through the ClickApp callback. Cell height comes from the parent
 * width and the column count passed to the constructor; ActiveFragment passes the same value it
 * gives the grid layout. setClickApp must be called before any cell is tapped, because the
 * listener calls clickApp without a null check.
 */
package com.syrelin.gamebooster;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class LauncheAdapter extends RecyclerView.Adapter<LauncheAdapter.ViewHolder> {

  private List<Launche> list;
  private Context context;
  private int count;

  public List<Launche> getList() {
    return list;
  }

  /**
   * Keeps the given list itself, as ActiveFragment passes it, and redraws all cells.
   */
  public void setList(List<Launche> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  public LauncheAdapter(Context context, int count) {
    this.context = context;
    this.count = count;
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

  private ClickApp clickApp;

  public void setClickApp(ClickApp clickApp) {
    this.clickApp = clickApp;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
    // Each cell is one column wide and a third taller. For example, a 1080 px parent with 5
    // columns gives a width of 216 and a height of 216 + 72 = 288 px. An unmeasured parent gives a
    // width of 0.
    int width = parent.getMeasuredWidth()/count;
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    params.height = width+(width/3);
    view.setLayoutParams(params);

    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    Launche info = list.get(position);

    holder.textTitle.setText(info.getName());
    try {
      // An uninstalled package shows no icon, rather than the one the recycled holder had.
      holder.imageIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(info.getApp()));
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      holder.imageIcon.setImageDrawable(null);
    }

    // info is captured per bind, so a recycled cell reports the app it now shows.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        clickApp.onClick(info.getApp());
      }
    });

  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  public interface ClickApp {
    void onClick(String app);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_image)
    ImageView imageIcon;

    @BindView(R.id.item_title)
    TextView textTitle;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
