/*
 * Backs a flat list of feats. Each row shows a 1-based number, the name through Numbers.orDash,
 * and an info icon. When the feat's description is not blank, the icon opens a description dialog
 * through FeatureDescriptionClickListener. setItems keeps the caller's list itself, so that list
 * is read directly on every getCount and getView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

public final class FeatureAdapter extends BaseAdapter {

	private ArrayList<CharacterFeat> items;
	/**
	 * Package-visible so FeatureDescriptionClickListener can use it both to inflate the dialog
	 * layout and as the source of the dialog's Context.
	 */
	LayoutInflater                                                               inflater;

	public FeatureAdapter(Context c) {
		items = new ArrayList<CharacterFeat>();
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Stores the reference without copying it.
	 */
	public final void setItems(ArrayList<CharacterFeat> item) {
		items = item;
		this.notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return items.get(position).getId();
	}


	@Override
	public final View getView(int position, View cv, ViewGroup parent) {
		FeatureChildHolder holder;
		if (cv == null) {
			holder = new FeatureChildHolder(this);
			cv = FeatureAdapter.this.inflater.inflate(R.layout.fragment_character_play_fsa_adapter_item, null);
			holder.number = cv.findViewById(R.id.number);
			holder.name = cv.findViewById(R.id.item_name);
			cv.setTag(holder);
		} else {
			holder = (FeatureChildHolder) cv.getTag();
		}
		// Not cached in the holder, so it is looked up on every bind.
		ImageView infoButton = cv.findViewById(R.id.show_description);
		CharacterFeat item = items.get(position);
		// A null entry returns the row unchanged, keeping any recycled texts.
		if (item == null) return cv;
		holder.number.setText(String.valueOf(position + 1));
		holder.name.setText(Numbers.orDash(item.getName()));
		if (!Numbers.isBlank(item.getDescription())) {
			infoButton.setVisibility(View.VISIBLE);
			infoButton.setOnClickListener(new FeatureDescriptionClickListener(this, item));
		} else {
			// INVISIBLE rather than GONE keeps the icon's layout space.
			infoButton.setVisibility(View.INVISIBLE);
		}
		return cv;
	}

}
