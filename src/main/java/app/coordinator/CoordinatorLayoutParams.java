/*
 * Holds the per-child layout settings a CoordinatorLayout reads: gravity, anchor id and anchor
 * gravity, keyline, inset and dodge edges, and an optional behavior object. The XML constructor
 * reads these from styled attributes and builds the behavior by reflection from a class name,
 * caching constructors in a per-thread map reached through CoordinatorLayoutAccess. setBehavior
 * keeps attach and detach callbacks paired, so a behavior is detached before another is attached.
 * The offset, dirty and blocked flags and the anchor and dependent views are plain public fields
 * with no logic in this class.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import app.attrs.CoordinatorLayoutAttrs;

/**
 * Every constructor resets the coordinator fields to their unset values, so a params object never
 * starts with a behavior or an anchor it did not read from XML.
 */
public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean didChangeOffset;
    public boolean offsetDirty;
    public boolean didBlockInteraction;
    public View anchorView;
    public View dependentView;
    /**
     * True once the behavior attribute is present, even with an empty name that leaves behavior
     * null, or after any change made through setBehavior.
     */
    public boolean hasBehavior;
    public int keyline;
    public int gravity;
    public int anchorGravity;
    public int insetEdge;
    public int dodgeInsetEdges;
    public int insetX;
    public int insetY;
    /**
     * Scratch rectangle allocated once per params object; it is final, so callers reuse it rather
     * than replace it.
     */
    public final Rect tempRect;
    public CoordinatorBehavior behavior;
    public int anchorId;

    public CoordinatorLayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.hasBehavior = false;
        this.gravity = Gravity.NO_GRAVITY;
        this.anchorGravity = Gravity.NO_GRAVITY;
        // -1 marks keyline as unset, as NO_ID does anchorId.
        this.keyline = -1;
        this.anchorId = View.NO_ID;
        this.dodgeInsetEdges = Gravity.NO_GRAVITY;
        this.insetEdge = Gravity.NO_GRAVITY;
        this.tempRect = new Rect();
    }

    /**
     * Only width, height and margins come from p through the superclass; keyline, anchor,
     * gravities and behavior return to their defaults rather than being copied.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
        this.hasBehavior = false;
        this.gravity = Gravity.NO_GRAVITY;
        this.anchorGravity = Gravity.NO_GRAVITY;
        this.keyline = -1;
        this.anchorId = View.NO_ID;
        this.dodgeInsetEdges = Gravity.NO_GRAVITY;
        this.insetEdge = Gravity.NO_GRAVITY;
        this.tempRect = new Rect();
    }

    /**
     * A plain LayoutParams supplies only width and height, so margins stay zero.
     */
    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        this.hasBehavior = false;
        this.gravity = Gravity.NO_GRAVITY;
        this.anchorGravity = Gravity.NO_GRAVITY;
        this.keyline = -1;
        this.anchorId = View.NO_ID;
        this.dodgeInsetEdges = Gravity.NO_GRAVITY;
        this.insetEdge = Gravity.NO_GRAVITY;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
        this.hasBehavior = false;
        this.gravity = Gravity.NO_GRAVITY;
        this.anchorGravity = Gravity.NO_GRAVITY;
        this.keyline = -1;
        this.anchorId = View.NO_ID;
        this.dodgeInsetEdges = Gravity.NO_GRAVITY;
        this.insetEdge = Gravity.NO_GRAVITY;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hasBehavior = false;
        this.gravity = Gravity.NO_GRAVITY;
        this.anchorGravity = Gravity.NO_GRAVITY;
        this.keyline = -1;
        this.anchorId = View.NO_ID;
        this.dodgeInsetEdges = Gravity.NO_GRAVITY;
        this.insetEdge = Gravity.NO_GRAVITY;
        this.tempRect = new Rect();
        // Indices into CoordinatorLayoutAttrs.LAYOUT: 0 gravity, 1 anchor id, 2 anchor gravity, 3
        // behavior name, 4 dodge edges, 5 inset edge, 6 keyline; they must stay in step with that
        // array's order.
        TypedArray attributes = context.obtainStyledAttributes(attrs, CoordinatorLayoutAttrs.LAYOUT);
        this.gravity = attributes.getInteger(0, Gravity.NO_GRAVITY);
        this.anchorId = attributes.getResourceId(1, View.NO_ID);
        this.anchorGravity = attributes.getInteger(2, Gravity.NO_GRAVITY);
        this.keyline = attributes.getInteger(6, -1);
        this.dodgeInsetEdges = attributes.getInt(4, Gravity.NO_GRAVITY);
        this.insetEdge = attributes.getInt(5, Gravity.NO_GRAVITY);
        // hasValue tests only for presence, so an empty behavior string sets hasBehavior to true
        // while behavior stays null.
        boolean hasOwnBehavior = attributes.hasValue(3);
        this.hasBehavior = hasOwnBehavior;
        if(hasOwnBehavior) {
            String behaviorName = attributes.getString(3);
            CoordinatorBehavior parsed;
            if (TextUtils.isEmpty(behaviorName)) {
                parsed = null;
            } else {
                // Names starting with '.' are relative to the app package, bare names to the widget package.
                if (behaviorName.startsWith(".")) {
                    // For example, ".Snap" inside package "a.b" becomes "a.b.Snap"; a bare "Snap"
                    // gets the widget package prepended, unless that package is empty, and a name
                    // with an inner dot is used as given.
                    behaviorName = context.getPackageName() + behaviorName;
                } else if (behaviorName.indexOf('.') < 0) {
                    String widgetPackage = CoordinatorLayoutAccess.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        behaviorName = widgetPackage + "." + behaviorName;
                    }
                }
                try {
                    // Each thread keeps its own name-to-constructor map, so no locking is needed,
                    // and later inflations of the same class skip the class lookup.
                    ThreadLocal constructorCache = CoordinatorLayoutAccess.sConstructors;
                    Map constructors = (Map) constructorCache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        constructorCache.set(constructors);
                    }
                    Constructor constructor = (Constructor) constructors.get(behaviorName);
                    if (constructor == null) {
                        // The class is loaded without static initialization; getConstructor finds
                        // only a public constructor matching CONSTRUCTOR_PARAMS, and newInstance
                        // then passes (context, attrs), so the two must agree.
                        constructor = Class.forName(behaviorName, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayoutAccess.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        constructors.put(behaviorName, constructor);
                    }
                    parsed = (CoordinatorBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    throw new RuntimeException("Could not inflate Behavior subclass " + behaviorName, e);
                }
            }
            this.behavior = parsed;
        }

        // The TypedArray is recycled before onAttachedToLayoutParams runs, so the behavior must
        // not read it from that callback.
        attributes.recycle();
        if(this.behavior != null) {
            this.behavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Type 0 reports didBlockInteraction, type 1 reports didChangeOffset, and any other value
     * returns false.
     */
    public final boolean isBlockedFor(int type) {
        switch(type) {
            case 0: {
                return this.didBlockInteraction;
            }
            case 1: {
                return this.didChangeOffset;
            }
        }

        return false;
    }

    public final void setBehavior(CoordinatorBehavior behavior) {
        // Passing the current instance again is a no-op with no callbacks; otherwise hasBehavior
        // becomes true even when the new value is null.
        if(this.behavior != behavior) {
            if(this.behavior != null) {
                this.behavior.onDetachedFromLayoutParams();
            }

            this.behavior = behavior;
            this.hasBehavior = true;
            if(behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }
}
