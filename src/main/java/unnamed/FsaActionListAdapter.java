package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;
import java.util.Collections;

//the main class. Here is all necessary data
//it works as usual adapter
public final class FsaActionListAdapter extends BaseAdapter{

	//create an instance of LayoutInflater
	LayoutInflater inflater;
	/**
	 * Starts empty so getCount works before setItems is called.
	 */
	private ArrayList<CharacterNote> items = new ArrayList<CharacterNote>();

    //initialize necessary data
	public FsaActionListAdapter(Context context){
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

    //here we set all elements of adapter
	public void setItems(ArrayList<CharacterNote> items){
		// Reverses the caller's list in place before keeping it, so the caller sees the new order
		// too. For example, [a, b, c] shows as c, b, a, and passing the same list again flips it
		// back.
		Collections.reverse(items); //need to reverse items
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
		FsaViewHolder holder;
        View result = convertView; //initialize to corresponding field of parameter

		if (result == null){ //if it's 1st creation
			holder = new FsaViewHolder();
			// Inflated once per new row; recycled rows reuse this view and the holder in its tag.
			result = inflater.inflate(R.layout.fragment_character_play_fsa_adapter_item, null);
            //just initialize for all future use
			holder.numberView = result.findViewById(R.id.number);
			holder.nameView = result.findViewById(R.id.item_name);
			result.setTag(holder);
		} else
			holder = (FsaViewHolder)result.getTag();//recycle

        //get necessary elements
		ImageView showDescription = result.findViewById(R.id.show_description);

		// A null entry is skipped, so a recycled row keeps its previous text.
		CharacterNote item = items.get(position);
        //if there is anything worth to use
		if (item!=null){
            //set data to elements
			holder.numberView.setText(String.valueOf(position+1));
			holder.nameView.setText(Numbers.orDash(item.getTitle()));

            //if we have something to show in dialog
			if (!Numbers.isBlank(item.getText())){
				// Shown only when the note text is not blank. INVISIBLE in the other branch keeps
				// the row layout the same.
				showDescription.setVisibility(View.VISIBLE); //otherwise nothing will be shown
                showDescription.setOnClickListener(new FsaDescriptionClickListener(this, item));
			}else{ //otherwise hide the button
				showDescription.setVisibility(View.INVISIBLE);
            }
		}

		return result;
	}

}
