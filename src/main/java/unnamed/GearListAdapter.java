package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

//the main class. Here is all necessary data
//it works as usual adapter
public final class GearListAdapter extends BaseAdapter {

	/**
	 * Package-visible so GearDescriptionClickListener can inflate its dialog layout and take its
	 * context from this inflater.
	 */
	LayoutInflater inflater;
	private ArrayList<CharacterGear> items;

    //initialize necessary data
	public GearListAdapter(Context context) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList<CharacterGear>();
	}

    /**
     * Sums getWeight over every item in int arithmetic; an empty list gives 0. For example,
     * weights 3, 5 and 12 give 20.
     */
    public final int getTotalWeight() {
        int totalWeight = 0;
        for (CharacterGear item : items)
            totalWeight += item.getWeight();
        return totalWeight;
    }

    //here we set all elements of adapter
	public final void setItems(ArrayList<CharacterGear> items) {
		// Keeps the caller's list itself rather than a copy, so later edits to it appear after the
		// next refresh. It must not be null, since getCount reads its size.
		this.items = items;
		notifyDataSetChanged();
	}

    //standart method
    @Override
	public final int getCount() {
		return items.size();
	}

    //standart method
    @Override
	public final Object getItem(int position) {
		return items.get(position);
	}

    //standart method
    @Override
	public final long getItemId(int position) {
		return items.get(position).getId();
	}

    //the most fun thing
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View result = convertView; //initialize to corresponding field of parameter
        //define a place-holder
		final GearViewHolder holder;

		// A new row inflates the layout and caches its child views in a GearViewHolder kept as the
		// view tag. A recycled row reads that holder back from the tag.
		if (result == null) { //if it's 1st creation
			result = inflater.inflate(R.layout.fragment_character_play_gear_adapter_item, null);
			//just initialize for all future use
			holder = new GearViewHolder();
			holder.numberView = result.findViewById(R.id.number);
			holder.nameView = result.findViewById(R.id.item_name);
            holder.weightView = result.findViewById(R.id.item_weight);
            holder.amountView = result.findViewById(R.id.item_amount);
			result.setTag(holder);
		} else {
            //recycle
			holder = (GearViewHolder) result.getTag();
		}

        //get necessary elements
		ImageView showDescription = result.findViewById(R.id.show_description);

		// A null entry is skipped, so a recycled row keeps whatever text it showed before.
		final CharacterGear item = items.get(position);
		//if there is anything worth to use
		if (item != null) {
            //set data to elements
			holder.numberView.setText(String.valueOf(position + 1));
			// Rows are numbered from 1, so position 0 shows "1".
			holder.nameView.setText(Numbers.orDash(item.getName()));
            holder.weightView.setText(String.valueOf(item.getWeight()));
            holder.amountView.setText(String.valueOf(item.getCount()));

			//if we have something to show in dialog
			if (!item.getDescription().trim().equals("")){
				// Reached only when the description has non-whitespace text. getDescription must
				// not return null, since trim is called on it.
				showDescription.setVisibility(View.VISIBLE); //otherwise nothing will be shown
				showDescription.setOnClickListener(new GearDescriptionClickListener(this, item));
			} else { //otherwise hide the button
				// INVISIBLE rather than GONE keeps the button's space, so every row keeps the same
				// layout.
				showDescription.setVisibility(View.INVISIBLE);
            }
		}

		return result;
	}


}
