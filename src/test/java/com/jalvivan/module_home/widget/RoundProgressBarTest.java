/*
 * Builds a RoundProgressBar from a radius of 40dp and a padding of 10px, measures it twice, and
 * checks the size it picks under each kind of measure spec and the progress it reports afterwards.
 */
package com.jalvivan.module_home.widget;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.View.MeasureSpec;

import com.jalvivan.module_home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundProgressBarTest {

    @Test
    public void measuresTheRingFromTheLayoutRadiusAndPadding() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.radius, "40dp")
                .addAttribute(android.R.attr.padding, "10px")
                .build();
        RoundProgressBar bar = new RoundProgressBar(RuntimeEnvironment.getApplication(), attrs);

        // With the width unconstrained, the bar takes its own width of 103 px, while the AT_MOST
        // spec caps its height at 60.
        bar.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(60, MeasureSpec.AT_MOST));
        assertEquals(103, bar.getMeasuredWidth());
        assertEquals(60, bar.getMeasuredHeight());

        // An exact width is kept as given, and under a loose AT_MOST limit of 300 the height comes
        // out at 103, the same as the free width in the first pass.
        bar.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST));
        assertEquals(300, bar.getMeasuredWidth());
        assertEquals(103, bar.getMeasuredHeight());
        assertEquals(30, bar.getProgress());
    }
}
