/*
 * Binds a list of ModelData items to RecyclerView rows. Each row is inflated from item_ringtone
 * and shows the item's title as text and its photo as an image resource. The adapter keeps the
 * list reference it was given rather than a copy, so the row count and the bound contents follow
 * whatever that list holds when RecyclerView asks.
 */
package com.ixdelia.fourze.adap;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelia.fourze.R;
import com.ixdelia.fourze.util.ModelData;

import java.util.List;

public class AllRecyclerViewAdapter extends RecyclerView.Adapter<AllRecyclerViewAdapter.MyViewHolder> {
    private List<ModelData> modelList;

    /**
     * Finds tv_grid and img_grid once per inflated row, so a recycled row only needs new values
     * set on it in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView imgV;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_grid);
            imgV = view.findViewById(R.id.img_grid);
        }
    }


    public AllRecyclerViewAdapter(List<ModelData> modelList) {
        this.modelList = modelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ringtone, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // RecyclerView passes a position from 0 up to getItemCount() minus one, which is
        // modelList.size() minus one. photo goes to setImageResource, so it must be a drawable
        // resource id.
        ModelData model = modelList.get(position);
        holder.tvName.setText(model.title);
        holder.imgV.setImageResource(model.photo);

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }
}
