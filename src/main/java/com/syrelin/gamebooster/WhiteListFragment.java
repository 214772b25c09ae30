/*
 * Shows every stored record whose white flag is set, with a progress view and an empty-state text.
 * onCreateView inflates and binds the views. onActivityCreated gives the list a vertical layout
 * and an empty adapter. onResume reloads the records from the database each time the fragment
 * comes back, hides the progress view and shows the empty text only when no record is found.
 */
package com.syrelin.gamebooster;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class WhiteListFragment extends Fragment{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.item_progress)
    FrameLayout progressBar;
    @BindView(R.id.item_empty)
    TextView textEmpty;


    private WhiteAdapter appAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        appAdapter = new WhiteAdapter(getActivity());
        recyclerView.setAdapter(appAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter built in onActivityCreated already exists here, because that callback runs
        // before onResume. The records arrive sorted by count, highest first.
        List<Launche> list = App.getInstance().getDatabase().getLauncheDao().getWhite(true);
        appAdapter.setList(list);
        progressBar.setVisibility(View.GONE);
        if (list.size() > 0) {
            textEmpty.setVisibility(View.GONE);
        } else {
            textEmpty.setVisibility(View.VISIBLE);
        }
    }
}
