/*
 * Draws an on-screen inch ruler as two ListViews sized from the screen's vertical dpi: one list of
 * tick rows, one row per sixteenth of an inch, and one list of labels at half-inch steps. The
 * adapters are attached from a global layout listener, because their row counts come from heights
 * that are only measured after layout. Each adapter gives every row a whole number of pixels and
 * carries the leftover fraction from row to row. This way the summed row heights follow the true
 * physical spacing.
 */
package lorrenex.app.allunitconverter.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import lorrenex.app.allunitconverter.R;

import android.support.v4.app.Fragment;

public class RulerFragment extends Fragment {

    private View rulerRoot;
    private ListView rulerList;
    private ListView valueList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflate the layout for this fragment
        this.rulerRoot = inflater.inflate(R.layout.fragment_ruler, container, false);


        rulerList = (ListView)this.rulerRoot.findViewById(R.id.rulerListView);
        valueList = (ListView)this.rulerRoot.findViewById(R.id.rulerValueList);

        // ydpi is the physical pixels per inch along the vertical axis, the axis the rows stack
        // on. The tick column is then set to 0.4 inch wide.
        final int dpi = (int)getResources().getDisplayMetrics().ydpi;
        ViewGroup.LayoutParams rulerParams = rulerList.getLayoutParams();
        rulerParams.width = (int)(dpi * 0.4);
        rulerList.setLayoutParams(rulerParams);

        // configure the adapter once the rulerView has
        // successfully laid out in order to know how
        // much space it has to use.
        rulerRoot.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ArrayAdapter<Integer> rulerAdapter;
                    ListView rulerView;

                    // On a pass where the tick list has no height yet, a provisional tick adapter
                    // sized from the root's height is set and the listener stays registered. Once
                    // the list has a height, the listener removes itself and builds both adapters
                    // from that height.
                    if (rulerList.getHeight() == 0) {
                        rulerAdapter = new SegmentAdapter(getActivity(), R.layout.listitem_ruler_segment,
                            rulerRoot.getHeight(), dpi);
                        rulerView = rulerList;
                    } else {
                        // removeOnGlobalLayoutListener exists only from API 16; below that the
                        // older removeGlobalOnLayoutListener is used.
                        if (Build.VERSION.SDK_INT >= 16) {
                            rulerRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            rulerRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        // Both adapters take the same list height, so the tick rows and the value
                        // rows cover the same length.
                        rulerList.setAdapter(
                            new SegmentAdapter(getActivity(), R.layout.listitem_ruler_segment,
                                rulerList.getHeight(), dpi));

                        rulerAdapter = new ValueAdapter(getActivity(), R.layout.listitem_ruler_value,
                            rulerList.getHeight(), dpi);
                        rulerView = valueList;
                    }


                    rulerView.setAdapter(rulerAdapter);
                }
        });

        return rulerRoot;
    }

    /**
     * One row per sixteenth of an inch. The row count is how many whole tick spacings fit into the
     * given height.
     */
    class SegmentAdapter extends ArrayAdapter<Integer> {
        private int ticksPerUnit = 16;
        private int tickSpacing;
        private Map<Integer, Double> fractions;
        private double fraction;
        private int count;
        private int markerHeight = 1;
        private int markerBaseWidth = 10;
        private float segmentTextSize = 10;

        private final double sixteenthScale = 3;
        private final double eighthScale = 5;
        private final double quarterScale = 4;
        private final double halfScale = 2;
        private final double wholeScale = 6;

        public SegmentAdapter(Context context, int resourceId, int height, int density) {
            super(context, resourceId);

            // Splits pixels per tick into whole pixels plus the dropped remainder. At ydpi 420,
            // 420/16 = 26.25, so tickSpacing is 26 and fraction is 0.25.
            tickSpacing = density / ticksPerUnit;
            fraction = (double)density / ticksPerUnit - tickSpacing;
            fractions = new HashMap<Integer, Double>();
            count = height / tickSpacing;
            // Marker thickness and text size come from the tick spacing by integer division. For
            // example, 26 gives markerHeight 6 and a text size of 5.
            markerHeight = tickSpacing / 4;
            markerBaseWidth = tickSpacing;
            segmentTextSize = tickSpacing / 5;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public View getView(int position, View view, ViewGroup group) {
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.listitem_ruler_segment, group, false);
            }

            // set adjusted height
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Adds this row's fraction to the carry left by the row above, then truncates to whole
            // pixels. With fraction 0.25, rows 0 to 2 get 26 px, row 3 gets 27 px, and the carry
            // returns to 0. The carry is read at position-1, so it holds only if the previous row
            // was bound first; position 0 starts from 0.
            Double lastFraction = fractions.get(position - 1);
            if (lastFraction == null) lastFraction = 0.0;
            Double currentFraction = lastFraction + fraction;
            params.height = (int)(tickSpacing + currentFraction);
            view.setLayoutParams(params);
            // record fraction
            fractions.put(position, currentFraction - Math.floor(currentFraction));

            // get child views to apply width and text
            params = view.findViewById(R.id.segmentMarker).getLayoutParams();
            TextView text = (TextView)view.findViewById(R.id.segmentValue);
            double scaleMultiplier;
            String segmentText = "";
            float newSize = (float)(segmentTextSize * 0.75);
            text.setTypeface(null, Typeface.NORMAL);

            // Chooses the marker width multiplier and label by position. Every 16th row gets 6x
            // and no label. Other multiples of 8 get 5x. Other multiples of 4 get 4x and a bold
            // n/4 label (row 12 gives 3/4). Other even rows get 3x and n/8 (row 6 gives 3/8). Odd
            // rows get 2x.
            if (position % 16 == 0) {
                scaleMultiplier = wholeScale;
            } else if (position % 8 == 0) {
                scaleMultiplier = eighthScale;
            } else if (position % 4 == 0) {
                scaleMultiplier = quarterScale;
                segmentText = position / 4 % 4 + "/4";
                text.setTypeface(null, Typeface.BOLD);
            } else if (position % 2 == 0) {
                scaleMultiplier = sixteenthScale;
                segmentText = position / 2 % 8 + "/8";
            } else {
                scaleMultiplier = halfScale;
            }

            params.height = markerHeight;
            params.width = (int)(markerBaseWidth * scaleMultiplier);
            view.findViewById(R.id.segmentMarker).setLayoutParams(params);

            text.setText(segmentText);
            text.setTextSize(newSize);

            return view;
        }

    }

    /**
     * Uses the same fractional carry as SegmentAdapter, but with rows half an inch tall. At ydpi
     * 420, segmentHeight is 210 with no remainder.
     */
    class ValueAdapter extends ArrayAdapter<Integer> {
        private int segmentHeight;
        private Map<Integer, Double> fractions;
        private double fraction;
        private int divisor = 2;
        private int count;

        public ValueAdapter(Context context, int resourceId, int height, int density) {
            super(context, resourceId);

            segmentHeight = density / divisor;
            fraction = (double)density / divisor - segmentHeight;
            fractions = new HashMap<Integer, Double>();
            count = height / segmentHeight;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public View getView(int position, View view, ViewGroup group) {
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.listitem_ruler_value, group, false);
            }

            // set adjusted height
            ViewGroup.LayoutParams params = view.getLayoutParams();
            Double lastFraction = fractions.get(position - 1);
            if (lastFraction == null) lastFraction = 0.0;
            Double currentFraction = lastFraction + fraction;
            params.height = (int)(segmentHeight + currentFraction);
            view.setLayoutParams(params);
            fractions.put(position, currentFraction - Math.floor(currentFraction));

            TextView text = (TextView)view.findViewById(R.id.segmentValue);
            text.setTypeface(null, Typeface.BOLD);
            String segmentText;
            int textSize;

            // Even rows fall on whole inches and show position/2 (row 6 shows 3) in bold at size
            // 10. Odd rows are the half-inch marks.
            if (position % 2 == 0) {
                segmentText = Integer.toString(position / 2);
                text.setTypeface(null, Typeface.BOLD);
                textSize = 10;
            } else {
                segmentText = "1/2";
                text.setTypeface(null, Typeface.NORMAL);
                textSize = 8;
            }

            text.setText(segmentText);
            text.setTextSize(textSize);
            return view;
        }
    }
}
