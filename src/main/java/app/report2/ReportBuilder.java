/*
 * Holds three untyped slots that each constructor fills with different objects, and every method
 * casts the slots to the types it needs. Building an image identity needs strings. Constraint
 * layout needs a widget list, a Measure and a root container. Encoding needs class-to-encoder
 * maps, and drawable conversion needs a bitmap pool and two transcoders. A method therefore works
 * only on an instance whose slots hold the matching types; a mismatched type makes its cast throw
 * ClassCastException. The layout methods reuse the list and Measure stored in the slots across
 * calls.
 */
package app.report2;

import text.StringUtils;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import sink.ReportSink;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import serialization.DataEncoder;

import encoder.Encoder;
import encoder.EncodingException;
import encoder.ObjectEncoder;

import load.Options;

import androidx.room.RoomDatabase;

import engine.Resource;

import widgets.ConstraintWidget;
import widgets.ConstraintWidgetContainer;

import measure.Measurer;

import model.ImageIdentity;

import transcode.Transcoder;

import adapter.Listener;

import statements.HandlerTask;

import pool.BitmapPool;

import bitmap.BitmapResource;

import drawable.DrawableResource;

import measure.Measure;

public class ReportBuilder implements Transcoder, ReportSink {

    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Leaves all three slots null; the argument is not stored.
     */
    public ReportBuilder(StringUtils stringBuilderHelper) {
        super();
    }

    public ReportBuilder(Object source) {
        super();
    }

    public ReportBuilder(Object primary, Object secondary, Object tertiary) {
        super();
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The slot order differs from the parameter order: the listener goes into tertiary, the
     * fragment into primary and the frame layout into secondary.
     */
    public ReportBuilder(Listener listener, androidx.fragment.app.Fragment fragment, FrameLayout frameLayout) {
        super();
        this.tertiary = listener;
        this.primary = fragment;
        this.secondary = frameLayout;
    }

    /**
     * Keeps the database in primary and two HandlerTask objects bound to this builder and the
     * database, told apart by their integer codes.
     */
    public ReportBuilder(RoomDatabase roomDatabase) {
        super();
        this.primary = roomDatabase;
        this.secondary = new HandlerTask(this, roomDatabase, 9);
        this.tertiary = new HandlerTask(this, roomDatabase, 3);
    }

    /**
     * Sets up the slots for constraint layout: primary is the list collectMatchConstraints fills,
     * secondary the Measure reused by measure, tertiary the root that layout runs.
     */
    public ReportBuilder(ConstraintWidgetContainer constraintWidgetContainer) {
        super();
        this.primary = new ArrayList();
        this.secondary = new Measure();
        this.tertiary = constraintWidgetContainer;
    }

    /**
     * Every slot must hold a String or null. Each null one adds its property name to the message,
     * e.g. null primary and secondary give "Missing required properties: arch libraryName" and no
     * identity is built. Only when all three are set is an ImageIdentity returned.
     */
    public final ImageIdentity buildBinaryImage() {
        Object missing = "";
        if(((String)this.primary) == null) {
            missing = "" + " arch";
        }
        if(((String)this.secondary) == null) {
            missing = ((String)missing) + " libraryName";
        }
        if(((String)this.tertiary) == null) {
            missing = StringUtils.concat(((String)missing), " buildId");
        }
        String s = "Missing required properties:";
        if(!((String)missing).isEmpty()) {
            throw new IllegalStateException(s.concat(((String)missing)));
        }
        return new ImageIdentity(((String)this.primary), ((String)this.secondary), ((String)this.tertiary));
    }

    /**
     * Rebuilds the list in primary from scratch on each call, keeping children whose horizontal or
     * vertical behavior is match constraints. It marks the container's dependency graph for
     * rebuild even when no child matched.
     */
    public final void collectMatchConstraints(ConstraintWidgetContainer container) {
        ((ArrayList)this.primary).clear();
        int count = container.children.size();
        for(int i = 0; i < count; ++i) {
            ConstraintWidget widget = (ConstraintWidget)container.children.get(i);
            int[] behaviors = widget.dimensionBehaviors;
            // 3: dimension set by match constraints
            if(behaviors[0] == 3 || behaviors[1] == 3) {
                ((ArrayList)this.primary).add(widget);
            }
        }
        container.dependencyGraph.needsRebuild = true;
    }

    public final void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        // primary maps classes to encoders and drives the lookup below; secondary and the fallback
        // encoder in tertiary are handed to the DataEncoder.
        DataEncoder dataEncoder = new DataEncoder(stream, ((Map)this.primary), ((Map)this.secondary), ((ObjectEncoder)this.tertiary));
        // A null value writes nothing to the stream and throws nothing.
        if(value != null) {
            // Lookup is by exact runtime class, so a subclass without its own entry fails with
            // EncodingException even if its parent class has an encoder.
            Encoder encoder = (ObjectEncoder)(((Map)this.primary).get(value.getClass()));
            if(encoder == null) {
                throw new EncodingException("No encoder for " + value.getClass());
            }
            encoder.encode(value, dataEncoder);
        }
    }

    /**
     * Resizes the given container, then runs layout with the given pass on the root held in
     * tertiary, which need not be the same object.
     */
    public final void layout(ConstraintWidgetContainer container, int pass, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        // Minimum sizes are cleared while the new width and height are set and then put back, with
        // negatives clamped to zero, e.g. a minWidth of -5 is restored as 0.
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if(minWidth < 0) {
            minWidth = 0;
        }
        container.minWidth = minWidth;
        if(minHeight < 0) {
            minHeight = 0;
        }
        container.minHeight = minHeight;
        ConstraintWidgetContainer root = (ConstraintWidgetContainer)this.tertiary;
        root.pass = pass;
        root.layout();
    }

    /**
     * Fills the shared Measure in secondary from the widget, lets the measurer compute a size,
     * copies the result back onto the widget and returns whether the measurer asked for a solver
     * pass. Because one Measure is reused, its values hold only until the next call.
     */
    public final boolean measure(int strategy, ConstraintWidget widget, Measurer measurer) {
        boolean needsSolverPass = false;
        ((Measure)this.secondary).horizontalBehavior = widget.dimensionBehaviors[0];
        ((Measure)this.secondary).verticalBehavior = widget.dimensionBehaviors[1];
        ((Measure)this.secondary).horizontalDimension = widget.getWidth();
        ((Measure)this.secondary).verticalDimension = widget.getHeight();
        ((Measure)this.secondary).needsSolverPass = false;
        ((Measure)this.secondary).measureStrategy = strategy;
        boolean horizontalMatch = ((Measure)this.secondary).horizontalBehavior == 3;
        boolean verticalMatch = ((Measure)this.secondary).verticalBehavior == 3;
        // Ratio handling applies only to a match-constraints side with a positive ratio. For
        // example, behavior 3 with ratio 1.5 and resolved value 4 is measured as fixed, while
        // ratio 0 leaves the behavior at 3.
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        // a resolved ratio (4) lets the side be measured as fixed (1)
        if(horizontalRatio && widget.resolvedMatchConstraint[0] == 4) {
            ((Measure)this.secondary).horizontalBehavior = 1;
        }
        if(verticalRatio && widget.resolvedMatchConstraint[1] == 4) {
            ((Measure)this.secondary).verticalBehavior = 1;
        }
        measurer.measure(widget, ((Measure)this.secondary));
        widget.setWidth(((Measure)this.secondary).measuredWidth);
        widget.setHeight(((Measure)this.secondary).measuredHeight);
        widget.hasBaseline = ((Measure)this.secondary).measuredHasBaseline;
        widget.baselineDistance = ((Measure)this.secondary).measuredBaseline;
        // Overrides the flag just copied: the widget has a baseline only when its distance is
        // above zero, whatever the measurer reported.
        widget.hasBaseline = widget.baselineDistance > 0;
        if(((Measure)this.secondary).needsSolverPass) {
            needsSolverPass = true;
        }
        ((Measure)this.secondary).measureStrategy = 0;
        return needsSolverPass;
    }

    @Override
    public final Object fail() {
        StringUtils.checkNotNull(primary);
        throw null;
    }

    @Override
    public final Resource transform(Resource resource, Options options) {
        // The resource must hold a Drawable. A BitmapDrawable is checked first: its bitmap is
        // wrapped with the pool in primary and passed to the transcoder in secondary.
        Drawable drawable = (Drawable) resource.get();
        if(drawable instanceof BitmapDrawable) {
            return ((Transcoder)this.secondary).transform(BitmapResource.obtain(((BitmapDrawable)drawable).getBitmap(), ((BitmapPool)this.primary)), options);
        }
        // A drawable that is a DrawableResource goes on unchanged to the transcoder in tertiary;
        // any other drawable yields null.
        if(drawable instanceof DrawableResource) {
            return ((Transcoder)this.tertiary).transform(resource, options);
        }
        return null;
    }
}
