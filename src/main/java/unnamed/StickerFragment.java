/*
 * Sticker picker screen. A grid shows the stickers of one of thirteen groups, and thirteen group
 * buttons change which group the grid shows. The selectedGroup field ties the two halves together:
 * onClick sets it along with a new adapter built from the matching array, and the grid's item
 * handler uses it to turn a tapped position back into a drawable resource ID. That ID goes to the
 * registered StickerListener, and then the fragment removes itself through the activity's
 * FragmentManager. A back key release removes it the same way, without reporting anything. Marker
 * views show which group button is active, with one visible at a time.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmelix.android.R.drawable;
import com.telmelix.android.R.id;
import com.telmelix.android.R.layout;

/**
 * The fragment is itself the click listener for every group button, so onClick tells them apart by
 * view ID. A caller that wants the chosen sticker must register a StickerListener through
 * setListener.
 */
public class StickerFragment extends Fragment implements View.OnClickListener {
	
	/**
	 * Grid of the current group's stickers. Its adapter is replaced on every group switch, so a
	 * grid position indexes the array of selectedGroup as long as both are changed together.
	 */
	public GridView stickerGrid;
	
	/**
	 * Group buttons 1 to 13; a tap on button n makes group n current in onClick. They are found in
	 * onCreateView, so they stay null until the view has been created.
	 */
	public ImageView groupButton1;
	public ImageView groupButton2;
	public ImageView groupButton3;
	public ImageView groupButton4;
	public ImageView groupButton5;
	public ImageView groupButton6;
	public ImageView groupButton7;
	public ImageView groupButton8;
	public ImageView groupButton9;
	public ImageView groupButton10;
	public ImageView groupButton11;
	public ImageView groupButton12;
	public ImageView groupButton13;
	
	/**
	 * One marker per group button, numbered the same way. The code keeps only the current group's
	 * marker VISIBLE and sets the other twelve to GONE.
	 */
	public View markerView1;
	public View markerView2;
	public View markerView3;
	public View markerView4;
	public View markerView5;
	public View markerView6;
	public View markerView7;
	public View markerView8;
	public View markerView9;
	public View markerView10;
	public View markerView11;
	public View markerView12;
	public View markerView13;
	
	/**
	 * Group 1, with 16 entries, so grid positions 0 to 15. This array feeds the grid's first
	 * adapter and matches the default group. Its order is both the order shown in the grid and the
	 * order used to look up a tapped position, so both uses read the same index.
	 */
	public int[] birthdayIds = {drawable.birthday01,drawable.birthday02,drawable.birthday03,
						drawable.birthday04,drawable.birthday05,drawable.birthday06,
						drawable.birthday07,drawable.birthday08,drawable.birthday09,
						drawable.birthday10,drawable.birthday11,drawable.birthday12,
						drawable.birthday13,drawable.birthday14,drawable.birthday15,
						drawable.birthday16};
	
	/**
	 * Group 2, with 22 entries. Like every array below, a grid position maps straight to the same
	 * index here.
	 */
	public int[] doodleIds = {drawable.doodle01,drawable.doodle02,drawable.doodle03,
			drawable.doodle04,drawable.doodle05,drawable.doodle06,
			drawable.doodle07,drawable.doodle08,drawable.doodle09,
			drawable.doodle10,drawable.doodle11,drawable.doodle12,
			drawable.doodle13,drawable.doodle14,drawable.doodle15,
			drawable.doodle16,drawable.doodle17,drawable.doodle18,
			drawable.doodle19, drawable.doodle20,
			drawable.doodle21,drawable.doodle22};
	
	/**
	 * Group 3, with 22 entries, so grid positions 0 to 21.
	 */
	public int[] emotionIds = {drawable.emotion01,drawable.emotion02,drawable.emotion03,
			drawable.emotion04,drawable.emotion05,drawable.emotion06,
			drawable.emotion07,drawable.emotion08,drawable.emotion09,
			drawable.emotion10,drawable.emotion11,drawable.emotion12,
			drawable.emotion13, drawable.emotion14,drawable.emotion15,
			drawable.emotion16, drawable.emotion17,drawable.emotion18,
			drawable.emotion19, drawable.emotion20,
			drawable.emotion21,drawable.emotion22};
	
	/**
	 * Group 4, with 18 entries, so grid positions 0 to 17.
	 */
	public int[] loveIds = {drawable.love01,drawable.love02,drawable.love03,
			drawable.love04,drawable.love05,drawable.love06,
			drawable.love07,drawable.love08,drawable.love09,
			drawable.love10,drawable.love11,drawable.love12,
			drawable.love13,drawable.love14,drawable.love15,
			drawable.love16,drawable.love17,drawable.love18};
	
	/**
	 * Group 5, with 22 entries.
	 */
	public int[] textStickerIds = {drawable.text_sticker01,drawable.text_sticker02,drawable.text_sticker03,
			drawable.text_sticker04,drawable.text_sticker05,drawable.text_sticker06,
			drawable.text_sticker07,drawable.text_sticker08,drawable.text_sticker09,
			drawable.text_sticker10,drawable.text_sticker11,drawable.text_sticker12,
			drawable.text_sticker13,drawable.text_sticker14,drawable.text_sticker15,
			drawable.text_sticker16,drawable.text_sticker17,drawable.text_sticker18,
			drawable.text_sticker19, drawable.text_sticker20,
			drawable.text_sticker21,drawable.text_sticker22};
	
	
	/**
	 * Group 6, with 22 entries.
	 */
	public int[] weddingIds = {drawable.wedding01,drawable.wedding02,drawable.wedding03,
			drawable.wedding04,drawable.wedding05,drawable.wedding06,
			drawable.wedding07,drawable.wedding08,drawable.wedding09,
			drawable.wedding10,drawable.wedding11,drawable.wedding12,
			drawable.wedding13,drawable.wedding14,drawable.wedding15,
			drawable.wedding16, drawable.wedding17,drawable.wedding18,
			drawable.wedding19, drawable.wedding20,
			drawable.wedding21,drawable.wedding22};
	
	/**
	 * Group 7, with 23 entries, so grid positions 0 to 22.
	 */
	public int[] snap1Ids = {drawable.snap1_1,drawable.snap1_2,drawable.snap1_3,
			drawable.snap1_4,drawable.snap1_5,drawable.snap1_6,
			drawable.snap1_7,drawable.snap1_8,drawable.snap1_9,
			drawable.snap1_10,drawable.snap1_11,drawable.snap1_12,
			drawable.snap1_13,drawable.snap1_14,drawable.snap1_15,
			drawable.snap1_16, drawable.snap1_17,drawable.snap1_18,
			drawable.snap1_19, drawable.snap1_20,drawable.snap1_21,
			drawable.snap1_22, drawable.snap1_23};
	
	/**
	 * Group 8, with 25 entries. The index follows this array, not the number in the drawable name,
	 * so position 4 gives snap2_6.
	 */
	public int[] snap2Ids = {drawable.snap2_1,drawable.snap2_2,drawable.snap2_3,
			drawable.snap2_4,drawable.snap2_6,drawable.snap2_7,
			drawable.snap2_8,drawable.snap2_9,drawable.snap2_10,
			drawable.snap2_11,drawable.snap2_12,drawable.snap2_13,
			drawable.snap2_14,drawable.snap2_15,drawable.snap2_16,
			drawable.snap2_17, drawable.snap2_18,drawable.snap2_19,
			drawable.snap2_20, drawable.snap2_21,drawable.snap2_22,
			drawable.snap2_23, drawable.snap2_24,drawable.snap2_25, drawable.snap2_26};
	
	/**
	 * Group 9, with 10 entries. As above, the index follows the array, so position 3 holds crown5.
	 */
	public int[] crownIds = {drawable.crown1,drawable.crown2,drawable.crown3,
			drawable.crown5,drawable.crown6,drawable.crown7,
			drawable.crown8,drawable.crown9,drawable.crown10,
			drawable.crown11};
	
	/**
	 * Group 10, the smallest group, with 7 entries and grid positions 0 to 6.
	 */
	public int[] necklaceIds = {drawable.nacklace1,drawable.nacklace2,drawable.nacklace3,
			drawable.nacklace4,drawable.nacklace5,drawable.nacklace6,
			drawable.nacklace7};
	
	/**
	 * Group 11, with 25 entries.
	 */
	public int[] eyeIds = {drawable.eye1,drawable.eye2,drawable.eye3,
			drawable.eye4,drawable.eye5,drawable.eye6,
			drawable.eye7,drawable.eye8,drawable.eye9,
			drawable.eye10,drawable.eye11,drawable.eye12,
			drawable.eye13,drawable.eye14,drawable.eye15,
			drawable.eye16, drawable.eye17,drawable.eye18,drawable.eye19, drawable.eye20,drawable.eye21,
			drawable.eye22, drawable.eye23,drawable.eye24,drawable.eye25};
	
	/**
	 * Group 12, with 8 entries.
	 */
	public int[] glassIds = {drawable.glass1,drawable.glass2,drawable.glass3,
			drawable.glass4,drawable.glass5,drawable.glass6,
			drawable.glass7,drawable.glass8};
	
	/**
	 * Group 13, the last group, with 13 entries.
	 */
	public int[] maskIds = {drawable.mask1,drawable.mask2,drawable.mask3,
			drawable.mask4,drawable.mask5,drawable.mask6,
			drawable.mask7,drawable.mask8,drawable.mask9,
			drawable.mask10, drawable.mask11,drawable.mask12,
			drawable.mask13};
	
	/**
	 * Number of the current group, from 1 to 13, matching the button and marker of the same
	 * number. It starts at 1 to agree with the birthday adapter and marker 1 set up in
	 * onCreateView. If it disagreed with the adapter, a tapped position would be looked up in the
	 * wrong array and could run past that array's end.
	 */
	public int selectedGroup = 1;
	
	/**
	 * Receiver of the chosen resource ID. It may stay null; a tap then still closes the picker but
	 * reports nothing.
	 */
	public StickerListener listener;

	/**
	 * Builds the picker view and sets its starting state to group 1: birthday stickers in the
	 * grid, marker 1 shown and the other markers hidden. Every lookup here expects the layout to
	 * contain that ID. findViewById returns null for a missing one, and the next call on that
	 * field then throws.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(layout.sticker_fragment_layout,container,false);
		
		stickerGrid = (GridView)v.findViewById(id.stickerGridView);
		// This starting adapter agrees with selectedGroup's initial value of 1.
		stickerGrid.setAdapter(new ImageAdapter(birthdayIds, getActivity()));
		
		groupButton1 = (ImageView)v.findViewById(id.stickerGroup1);
		groupButton2 = (ImageView)v.findViewById(id.stickerGroup2);
		groupButton3 = (ImageView)v.findViewById(id.stickerGroup3);
		groupButton4 = (ImageView)v.findViewById(id.stickerGroup4);
		groupButton5 = (ImageView)v.findViewById(id.stickerGroup5);
		groupButton6 = (ImageView)v.findViewById(id.stickerGroup6);
		groupButton7 = (ImageView)v.findViewById(id.stickerGroup7);
		groupButton8 = (ImageView)v.findViewById(id.stickerGroup8);
		groupButton9 = (ImageView)v.findViewById(id.stickerGroup9);
		groupButton10 = (ImageView)v.findViewById(id.stickerGroup10);
		groupButton11 = (ImageView)v.findViewById(id.stickerGroup11);
		groupButton12 = (ImageView)v.findViewById(id.stickerGroup12);
		groupButton13 = (ImageView)v.findViewById(id.stickerGroup13);
		
		// All thirteen buttons share this fragment as their listener, and onClick sorts them out
		// by view ID.
		groupButton1.setOnClickListener(this);
		groupButton2.setOnClickListener(this);
		groupButton3.setOnClickListener(this);
		groupButton4.setOnClickListener(this);
		groupButton5.setOnClickListener(this);
		groupButton6.setOnClickListener(this);
		groupButton7.setOnClickListener(this);
		groupButton8.setOnClickListener(this);
		groupButton9.setOnClickListener(this);
		groupButton10.setOnClickListener(this);
		groupButton11.setOnClickListener(this);
		groupButton12.setOnClickListener(this);
		groupButton13.setOnClickListener(this);
		
		// Turns the tapped grid position into a resource ID from the array of the current group.
		// Example: with group 9 current and the fourth cell tapped, position is 3, so resourceId
		// becomes crownIds[3], the crown5 drawable.
		stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Stays 0 if selectedGroup is outside 1 to 13, and that 0 is what the listener
				// then receives.
				int resourceId = 0;
				// The checks are separate ifs rather than an else-if chain. At most one can match,
				// since selectedGroup holds a single value.
				if(selectedGroup == 1){
					resourceId = birthdayIds[position];
				}
				if(selectedGroup == 2){
					resourceId = doodleIds[position];
				}
				if(selectedGroup == 3){
					resourceId = emotionIds[position];
				}
				if(selectedGroup == 4){
					resourceId = loveIds[position];
				}
				if(selectedGroup == 5){
					resourceId = textStickerIds[position];
				}
				if(selectedGroup == 6){
					resourceId = weddingIds[position];
				}
				if(selectedGroup == 7){
					resourceId = snap1Ids[position];
				}
				if(selectedGroup == 8){
					resourceId = snap2Ids[position];
				}
				if(selectedGroup == 9){
					resourceId = crownIds[position];
				}
				if(selectedGroup == 10){
					resourceId = necklaceIds[position];
				}
				if(selectedGroup == 11){
					resourceId = eyeIds[position];
				}
				if(selectedGroup == 12){
					resourceId = glassIds[position];
				}
				if(selectedGroup == 13){
					resourceId = maskIds[position];
				}
				// The listener is called before the removal is even queued, so the fragment is
				// still attached while the listener runs.
				if(listener!=null)
				listener.onStickerSelected(resourceId);
				// Close the picker once a sticker has been chosen
				FragmentManager fragMan= getActivity().getFragmentManager();
				// commit only schedules the transaction; the removal takes effect later, after
				// this handler has returned. getActivity() is non-null here only while the
				// fragment is attached to an activity.
				FragmentTransaction fragTransaction = fragMan.beginTransaction();
				fragTransaction.remove(StickerFragment.this).commit();
				
			}

		});
		
		// The tick button is hidden because a grid tap picks a sticker and closes the picker at
		// once, so the tick would have no confirm step to serve.
		TextView actionBarTitle = (TextView)v.findViewById(id.titleActionBar);
		actionBarTitle.setText("Select a Sticker");
		
		LinearLayout tickBtn = (LinearLayout)v.findViewById(id.buttonTick);
		tickBtn.setVisibility(View.GONE);
		
		// Markers are looked up in the same numbered order as the buttons, so marker n belongs to
		// button n.
		markerView1 = v.findViewById(id.markerGroup1);
		markerView2 = v.findViewById(id.markerGroup2);
		markerView3 = v.findViewById(id.markerGroup3);
		markerView4 = v.findViewById(id.markerGroup4);
		markerView5 = v.findViewById(id.markerGroup5);
		markerView6 = v.findViewById(id.markerGroup6);
		markerView7 = v.findViewById(id.markerGroup7);
		markerView8 = v.findViewById(id.markerGroup8);
		markerView9 = v.findViewById(id.markerGroup9);
		markerView10 = v.findViewById(id.markerGroup10);
		markerView11 = v.findViewById(id.markerGroup11);
		markerView12 = v.findViewById(id.markerGroup12);
		markerView13 = v.findViewById(id.markerGroup13);
		
		// Initial marker state for group 1, the same pattern onClick sets when the first button is
		// tapped.
		markerView1.setVisibility(View.VISIBLE);
		markerView2.setVisibility(View.GONE);
		markerView3.setVisibility(View.GONE);
		markerView4.setVisibility(View.GONE);
		markerView5.setVisibility(View.GONE);
		markerView6.setVisibility(View.GONE);
		markerView7.setVisibility(View.GONE);
		markerView8.setVisibility(View.GONE);
		markerView9.setVisibility(View.GONE);
		markerView10.setVisibility(View.GONE);
		markerView11.setVisibility(View.GONE);
		markerView12.setVisibility(View.GONE);
		markerView13.setVisibility(View.GONE);
		
		return v;
	}
	
	/**
	 * Installs the back key handling each time the fragment resumes. setOnKeyListener replaces any
	 * earlier listener, so repeated resumes do not stack handlers.
	 */
	@Override
	public void onResume(){
	    super.onResume();

	    // Take focus so the back key reaches this view and closes the picker
	    getView().setFocusableInTouchMode(true);
	    getView().requestFocus();
	    // Only a back key release closes the picker. The press event and every other key return
	    // false, so they carry on to the usual handlers.
	    getView().setOnKeyListener(new View.OnKeyListener() 
	    {
	        @Override
	        public boolean onKey(View v, int keyCode, KeyEvent event) 
	        {
	            if (event.getAction() == KeyEvent.ACTION_UP) 
	            {

	                if (keyCode == KeyEvent.KEYCODE_BACK) 
	                {

	                    Log.i("Fragment...", "back press");
	                    
	                    // This is the same removal as after a sticker tap, but with no listener
	                    // call, so backing out reports no selection.
	                    FragmentManager fragMan= getActivity().getFragmentManager();
	    				FragmentTransaction fragTransaction = fragMan.beginTransaction();
	    				fragTransaction.remove(StickerFragment.this).commit();
	                    // Returning true consumes the release, so it is not handled again
	                    // elsewhere once the fragment is removed.
	                    return true;

	                }

	            }
	            return false;
	        }
	    });
	}

	/**
	 * Switches the current group to the one for the tapped button. Each branch does three things
	 * that must agree: it stores the group number, gives the grid a new ImageAdapter over that
	 * group's array, and shows only that group's marker. A view whose ID matches no button leaves
	 * all of this unchanged.
	 */
	@Override
	public void onClick(View v) {
		
		if(v.getId() == id.stickerGroup1){
			// A new adapter is built on every tap, even when this group is already current.
			selectedGroup = 1;
			stickerGrid.setAdapter(new ImageAdapter(birthdayIds, getActivity()));
			markerView1.setVisibility(View.VISIBLE);
			markerView2.setVisibility(View.GONE);
			markerView3.setVisibility(View.GONE);
			markerView4.setVisibility(View.GONE);
			markerView5.setVisibility(View.GONE);
			markerView6.setVisibility(View.GONE);
			markerView7.setVisibility(View.GONE);
			markerView8.setVisibility(View.GONE);
			markerView9.setVisibility(View.GONE);
			markerView10.setVisibility(View.GONE);
			markerView11.setVisibility(View.GONE);
			markerView12.setVisibility(View.GONE);
			markerView13.setVisibility(View.GONE);
		}
		else if(v.getId() == id.stickerGroup2){
			// After this switch, a grid tap at position 21 reads doodleIds[21], the last of its 22
			// entries.
			selectedGroup = 2;
			stickerGrid.setAdapter(new ImageAdapter(doodleIds, getActivity()));
			markerView1.setVisibility(View.GONE);
			markerView2.setVisibility(View.VISIBLE);
			markerView3.setVisibility(View.GONE);
			markerView4.setVisibility(View.GONE);
			markerView5.setVisibility(View.GONE);
			markerView6.setVisibility(View.GONE);
			markerView7.setVisibility(View.GONE);
			markerView8.setVisibility(View.GONE);
			markerView9.setVisibility(View.GONE);
			markerView10.setVisibility(View.GONE);
			markerView11.setVisibility(View.GONE);
			markerView12.setVisibility(View.GONE);
			markerView13.setVisibility(View.GONE);
		}else if(v.getId() == id.stickerGroup3){
			// Group 3 shows emotionIds, whose 22 entries give positions 0 to 21.
			selectedGroup = 3;
			stickerGrid.setAdapter(new ImageAdapter(emotionIds, getActivity()));
			markerView1.setVisibility(View.GONE);
			markerView2.setVisibility(View.GONE);
			markerView3.setVisibility(View.VISIBLE);
			markerView4.setVisibility(View.GONE);
			markerView5.setVisibility(View.GONE);
			markerView6.setVisibility(View.GONE);
			markerView7.setVisibility(View.GONE);
			markerView8.setVisibility(View.GONE);
			markerView9.setVisibility(View.GONE);
			markerView10.setVisibility(View.GONE);
			markerView11.setVisibility(View.GONE);
			markerView12.setVisibility(View.GONE);
			markerView13.setVisibility(View.GONE);
		}else if(v.getId() == id.stickerGroup4){
			// The love group has only 18 entries, so its grid offers positions 0 to 17.
			selectedGroup = 4;
			stickerGrid.setAdapter(new ImageAdapter(loveIds, getActivity()));
			markerView1.setVisibility(View.GONE);
			markerView2.setVisibility(View.GONE);
			markerView3.setVisibility(View.GONE);
			markerView4.setVisibility(View.VISIBLE);
			markerView5.setVisibility(View.GONE);
			markerView6.setVisibility(View.GONE);
			markerView7.setVisibility(View.GONE);
			markerView8.setVisibility(View.GONE);
			markerView9.setVisibility(View.GONE);
			markerView10.setVisibility(View.GONE);
			markerView11.setVisibility(View.GONE);
			markerView12.setVisibility(View.GONE);
			markerView13.setVisibility(View.GONE);
		}else if(v.getId() == id.stickerGroup5){
			// Group 5 pairs textStickerIds with marker 5; the item handler reads the same array
			// for this number.
			selectedGroup = 5;
			stickerGrid.setAdapter(new ImageAdapter(textStickerIds, getActivity()));
			markerView1.setVisibility(View.GONE);
			markerView2.setVisibility(View.GONE);
			markerView3.setVisibility(View.GONE);
			markerView4.setVisibility(View.GONE);
			markerView5.setVisibility(View.VISIBLE);
			markerView6.setVisibility(View.GONE);
			markerView7.setVisibility(View.GONE);
			markerView8.setVisibility(View.GONE);
			markerView9.setVisibility(View.GONE);
			markerView10.setVisibility(View.GONE);
			markerView11.setVisibility(View.GONE);
			markerView12.setVisibility(View.GONE);
			markerView13.setVisibility(View.GONE);
		}
		else if(v.getId() == id.stickerGroup6){
			// Group 6 pairs weddingIds with marker 6.
			selectedGroup = 6;
			stickerGrid.setAdapter(new ImageAdapter(weddingIds, getActivity()));
			markerView1.setVisibility(View.GONE);
			markerView2.setVisibility(View.GONE);
			markerView3.setVisibility(View.GONE);
			markerView4.setVisibility(View.GONE);
			markerView5.setVisibility(View.GONE);
			markerView6.setVisibility(View.VISIBLE);
			markerView7.setVisibility(View.GONE);
			markerView8.setVisibility(View.GONE);
			markerView9.setVisibility(View.GONE);
			markerView10.setVisibility(View.GONE);
			markerView11.setVisibility(View.GONE);
			markerView12.setVisibility(View.GONE);
			markerView13.setVisibility(View.GONE);
		}
		else if(v.getId() == id.stickerGroup7){
			// Group 7 shows snap1Ids, whose 23 entries give positions 0 to 22.
			selectedGroup = 7;
			stickerGrid.setAdapter(new ImageAdapter(snap1Ids, getActivity()));
			markerView1.setVisibility(View.GONE);
			markerView2.setVisibility(View.GONE);
			markerView3.setVisibility(View.GONE);
			markerView4.setVisibility(View.GONE);
			markerView5.setVisibility(View.GONE);
			markerView6.setVisibility(View.GONE);
			markerView7.setVisibility(View.VISIBLE);
			markerView8.setVisibility(View.GONE);
			markerView9.setVisibility(View.GONE);
			markerView10.setVisibility(View.GONE);
			markerView11.setVisibility(View.GONE);
			markerView12.setVisibility(View.GONE);
			markerView13.setVisibility(View.GONE);
		}
		else if(v.getId() == id.stickerGroup8){
			// Group 8 shows snap2Ids, whose 25 entries give positions 0 to 24.
			selectedGroup = 8;
			stickerGrid.setAdapter(new ImageAdapter(snap2Ids, getActivity()));
			markerView1.setVisibility(View.GONE);
			markerView2.setVisibility(View.GONE);
			markerView3.setVisibility(View.GONE);
			markerView4.setVisibility(View.GONE);
			markerView5.setVisibility(View.GONE);
			markerView6.setVisibility(View.GONE);
			markerView7.setVisibility(View.GONE);
			markerView8.setVisibility(View.VISIBLE);
			markerView9.setVisibility(View.GONE);
			markerView10.setVisibility(View.GONE);
			markerView11.setVisibility(View.GONE);
			markerView12.setVisibility(View.GONE);
			markerView13.setVisibility(View.GONE);
		}
		else if(v.getId() == id.stickerGroup9){
			// Group 9 shows crownIds, with 10 entries.
			selectedGroup = 9;
			stickerGrid.setAdapter(new ImageAdapter(crownIds, getActivity()));
			markerView1.setVisibility(View.GONE);
			markerView2.setVisibility(View.GONE);
			markerView3.setVisibility(View.GONE);
			markerView4.setVisibility(View.GONE);
			markerView5.setVisibility(View.GONE);
			markerView6.setVisibility(View.GONE);
			markerView7.setVisibility(View.GONE);
			markerView8.setVisibility(View.GONE);
			markerView9.setVisibility(View.VISIBLE);
			markerView10.setVisibility(View.GONE);
			markerView11.setVisibility(View.GONE);
			markerView12.setVisibility(View.GONE);
			markerView13.setVisibility(View.GONE);
		}
		else if(v.getId() == id.stickerGroup10){
			// Group 10 shows necklaceIds, whose 7 entries give positions 0 to 6.
			selectedGroup = 10;
			stickerGrid.setAdapter(new ImageAdapter(necklaceIds, getActivity()));
			markerView1.setVisibility(View.GONE);
			markerView2.setVisibility(View.GONE);
			markerView3.setVisibility(View.GONE);
			markerView4.setVisibility(View.GONE);
			markerView5.setVisibility(View.GONE);
			markerView6.setVisibility(View.GONE);
			markerView7.setVisibility(View.GONE);
			markerView8.setVisibility(View.GONE);
			markerView9.setVisibility(View.GONE);
			markerView10.setVisibility(View.VISIBLE);
			markerView11.setVisibility(View.GONE);
			markerView12.setVisibility(View.GONE);
			markerView13.setVisibility(View.GONE);
		}
		else if(v.getId() == id.stickerGroup11){
			// Group 11 shows eyeIds, whose 25 entries give positions 0 to 24.
			selectedGroup = 11;
			stickerGrid.setAdapter(new ImageAdapter(eyeIds, getActivity()));
			markerView1.setVisibility(View.GONE);
			markerView2.setVisibility(View.GONE);
			markerView3.setVisibility(View.GONE);
			markerView4.setVisibility(View.GONE);
			markerView5.setVisibility(View.GONE);
			markerView6.setVisibility(View.GONE);
			markerView7.setVisibility(View.GONE);
			markerView8.setVisibility(View.GONE);
			markerView9.setVisibility(View.GONE);
			markerView10.setVisibility(View.GONE);
			markerView11.setVisibility(View.VISIBLE);
			markerView12.setVisibility(View.GONE);
			markerView13.setVisibility(View.GONE);
		}
		else if(v.getId() == id.stickerGroup12){
			// Group 12 shows glassIds, with 8 entries.
			selectedGroup = 12;
			stickerGrid.setAdapter(new ImageAdapter(glassIds, getActivity()));
			markerView1.setVisibility(View.GONE);
			markerView2.setVisibility(View.GONE);
			markerView3.setVisibility(View.GONE);
			markerView4.setVisibility(View.GONE);
			markerView5.setVisibility(View.GONE);
			markerView6.setVisibility(View.GONE);
			markerView7.setVisibility(View.GONE);
			markerView8.setVisibility(View.GONE);
			markerView9.setVisibility(View.GONE);
			markerView10.setVisibility(View.GONE);
			markerView11.setVisibility(View.GONE);
			markerView12.setVisibility(View.VISIBLE);
			markerView13.setVisibility(View.GONE);
		}
		else if(v.getId() == id.stickerGroup13){
			// This is the last branch; an ID matching none of the thirteen buttons falls through
			// here with no change.
			selectedGroup = 13;
			stickerGrid.setAdapter(new ImageAdapter(maskIds, getActivity()));
			markerView1.setVisibility(View.GONE);
			markerView2.setVisibility(View.GONE);
			markerView3.setVisibility(View.GONE);
			markerView4.setVisibility(View.GONE);
			markerView5.setVisibility(View.GONE);
			markerView6.setVisibility(View.GONE);
			markerView7.setVisibility(View.GONE);
			markerView8.setVisibility(View.GONE);
			markerView9.setVisibility(View.GONE);
			markerView10.setVisibility(View.GONE);
			markerView11.setVisibility(View.GONE);
			markerView12.setVisibility(View.GONE);
			markerView13.setVisibility(View.VISIBLE);
		}
		
	}
	
	/**
	 * Callback for a finished pick. resourceId is the drawable ID of the tapped sticker, or 0 when
	 * selectedGroup matched no array.
	 */
	public interface StickerListener {
		public void onStickerSelected(int resourceId);
	}
	
	/**
	 * Stores a single listener and replaces any earlier one; passing null stops the reports. The
	 * grid handler reads the field at tap time, so the listener must be set before the user picks
	 * a sticker.
	 */
	public void setListener(StickerListener sl){
		listener = sl;
	}

}
