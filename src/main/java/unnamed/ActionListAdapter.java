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
public final class ActionListAdapter extends BaseAdapter{

	//create an instance of LayoutInflater
	LayoutInflater inflater;
	/**
	 * Starts empty so getCount works before setItems is called.
	 */
	private ArrayList<SpecialAbility> items = new ArrayList<SpecialAbility>();

    //initialize necessary data
	public ActionListAdapter(Context context){
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

    //here we set all elements of adapter
	public void setItems(ArrayList<SpecialAbility> items){
		// Keeps the caller's list as given, neither copied nor reversed. It must not be null,
		// since getCount reads its size.
		this.items = items;
		notifyDataSetChanged();
	}

    //standart method
    @Override
	public int getCount(){
		return items.size();
	}

    //standart method
    @Override
	public Object getItem(int position){
		return items.get(position);
	}

    //standart method
    @Override
	public long getItemId(int position){
		return items.get(position).getId();
	}

    //the most fun thing
	@Override
	public View getView(int position, View convertView, ViewGroup parent){

        //define a place-holder
		ActionViewHolder holder;
        View result = convertView; //initialize to corresponding field of parameter

		if (result == null){ //if it's 1st creation
			holder = new ActionViewHolder();
			// Uses the same row layout and ids as FsaActionListAdapter.
			result = inflater.inflate(R.layout.fragment_character_play_fsa_adapter_item, null);
            //just initialize for all future use
			holder.numberView = result.findViewById(R.id.number);
			holder.nameView = result.findViewById(R.id.item_name);
			result.setTag(holder);
		} else
			holder = (ActionViewHolder)result.getTag();//recycle

        //get necessary elements
		ImageView showDescription = result.findViewById(R.id.show_description);

		// A null entry is skipped, so a recycled row keeps its previous text.
		SpecialAbility item = items.get(position);
        //if there is anything worth to use
		if (item!=null){
            //set data to elements
			holder.numberView.setText(String.valueOf(position+1));
			holder.nameView.setText(Numbers.orDash(item.getName()));

            //if we have something to show in dialog
			if (!Numbers.isBlank(item.getDescription())){
				// Shown only when the description is not blank. INVISIBLE in the other branch
				// keeps the row layout the same.
				showDescription.setVisibility(View.VISIBLE); //otherwise nothing will be shown
                showDescription.setOnClickListener(new ActionDescriptionClickListener(this, item));
			}else{ //otherwise hide the button
				showDescription.setVisibility(View.INVISIBLE);
            }
		}

		return result;
	}

}
