/*
 * Shows Launche records as list rows with a title, the app's icon and a switch, for a
 * RecyclerView. setList swaps in a new list and redraws every row. Each bound row's switch is set
 * checked. Clicking it clears the record's white flag, writes the record back through the shared
 * database's DAO and drops the row from the list.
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
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class WhiteAdapter extends RecyclerView.Adapter<WhiteAdapter.ViewHolder> {

    private Context context;
    private List<Launche> list;

    public List<Launche> getList() {
        return list;
    }

    /**
     * The list is stored as given, not copied, so the removals a click makes also change the
     * caller's list.
     */
    public void setList(List<Launche> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public WhiteAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Launche info = list.get(position);
        holder.textTitle.setText(info.getName());
        try {
            // The icon is looked up by the stored app value. When no such package exists, the
            // exception is printed and the image is cleared, so a recycled row shows no other
            // app's icon.
            holder.imageIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(info.getApp()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            holder.imageIcon.setImageDrawable(null);
        }
        holder.aSwitch.setChecked(true);
        holder.aSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before the update is written, so the stored row no longer
                // matches getWhite(true) on the next load.
                info.setWhite(false);
                App.getInstance().getDatabase().getLauncheDao().update(info);
                list.remove(position);
                // A full refresh rebinds every visible row, so each click listener picks up its
                // row's position after the removal.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_switch)
        Switch aSwitch;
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
