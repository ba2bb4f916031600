/*
 * Implements a constraint-solver guideline that exposes a single anchor edge standing in for every
 * anchor slot: the top edge when HORIZONTAL and the left edge when VERTICAL. Its position comes
 * from guideBegin, guideEnd or guidePercent, tried in that order, or from a fixed margin set
 * through setAnchorMargin. addToSolver turns that choice into solver rows against the parent's
 * start and end edges. updateFromSolver then reads the solved value back into a zero-thickness
 * line spanning the parent. The dirty flag links setAnchorMargin, the resolved checks and
 * addToSolver, which clears it after one fixed-value pass.
 */
package app.layout;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public class Guideline extends androidx.constraintlayout.core.widgets.Guideline
{

    /**
     * Fraction of the parent's extent; -1 marks it unset, and addToSolver consults it only when
     * guideBegin and guideEnd are both -1.
     */
    public float guidePercent = -1f;

    /**
     * Offset from the parent's start edge; -1 marks it unset, and any other value takes priority
     * over guideEnd and guidePercent.
     */
    public int guideBegin = -1;

    /**
     * Offset back from the parent's end edge; -1 marks it unset.
     */
    public int guideEnd = -1;

    // 0 = horizontal, 1 = vertical
    public int orientation = HORIZONTAL;

    /**
     * True between setAnchorMargin and the next addToSolver call that finds a final value on the
     * anchor.
     */
    public boolean dirty;

    /**
     * The one edge this guideline exposes; setOrientation swaps it, and every slot of mListAnchors
     * is pointed at it.
     */
    public ConstraintAnchor anchor = mTop;

    /**
     * Replaces the inherited anchor lists with the single anchor, so other widgets can only
     * connect to that edge.
     */
    public Guideline()
    {
        mAnchors.clear();
        mAnchors.add(anchor);
        int mAnchorsSize = mListAnchors.length;
        for (int i = 0; i < mAnchorsSize; i++)
        {
            mListAnchors[i] = anchor;
        }
    }

    // The solver's direct pass places a guideline through these three.
    @Override
    public float getRelativePercent()
    {
        return guidePercent;
    }

    @Override
    public int getRelativeBegin()
    {
        return guideBegin;
    }

    @Override
    public int getRelativeEnd()
    {
        return guideEnd;
    }

    /**
     * Reports resolved on both axes whenever a margin is pending, whatever the orientation.
     */
    @Override
    public boolean isResolvedHorizontally()
    {
        return dirty;
    }

    @Override
    public boolean isResolvedVertically()
    {
        return dirty;
    }

    @Override
    public void addToSolver(LinearSystem system, boolean optimize)
    {
        // mParent must be a ConstraintWidgetContainer or null; any other widget type makes this
        // cast throw ClassCastException, and a null parent adds no rows.
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) mParent;
        if (container == null)
        {
            return;
        }
        ConstraintAnchor left = container.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget parent = mParent;
        // Index 0 of mListDimensionBehaviors is the horizontal behaviour; when the parent wraps
        // its content, extra rows keep the parent's end at or past the guideline.
        boolean parentWrap = parent != null && parent.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT;
        // For HORIZONTAL, "left" and "right" hold the parent's top and bottom, so the code
        // below works for either axis.
        if (orientation == HORIZONTAL)
        {
            left = container.getAnchor(ConstraintAnchor.Type.TOP);
            right = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            parent = mParent;
            parentWrap = parent != null && parent.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT;
        }
        // A pending margin pins the anchor's variable to its final value, e.g.
        // setAnchorMargin(120) gives anchor = 120, and the begin, end and percent offsets are not
        // applied on this pass.
        if (dirty && anchor.hasFinalValue())
        {
            SolverVariable begin = system.createObjectVariable(anchor);
            system.addEquality(begin, anchor.getFinalValue());
            if (guideBegin != -1)
            {
                if (parentWrap)
                {
                    SolverVariable endTarget = system.createObjectVariable(right);
                    system.addGreaterThan(endTarget, begin, 0, SolverVariable.STRENGTH_EQUALITY);
                }
            } else if (guideEnd != -1)
            {
                if (parentWrap)
                {
                    SolverVariable endTarget = system.createObjectVariable(right);
                    SolverVariable startTarget = system.createObjectVariable(left);
                    system.addGreaterThan(begin, startTarget, 0, SolverVariable.STRENGTH_EQUALITY);
                    system.addGreaterThan(endTarget, begin, 0, SolverVariable.STRENGTH_EQUALITY);
                }
            }
            // Clearing the flag sends the next solve back to the relative constraints below.
            dirty = false;
            return;
        }
        // The guideline sits guideBegin past the parent's start edge, with STRENGTH_FIXED.
        if (guideBegin != -1)
        {
            SolverVariable begin = system.createObjectVariable(anchor);
            system.addEquality(begin, system.createObjectVariable(left), guideBegin, SolverVariable.STRENGTH_FIXED);
            if (parentWrap)
            {
                SolverVariable endTarget = system.createObjectVariable(right);
                system.addGreaterThan(endTarget, begin, 0, SolverVariable.STRENGTH_EQUALITY);
            }
        } else if (guideEnd != -1)
        {
            SolverVariable begin = system.createObjectVariable(anchor);
            SolverVariable end = system.createObjectVariable(right);
            // anchor = end − guideEnd; with the parent's bottom at 400 and guideEnd 16, the
            // guideline settles at 384.
            system.addEquality(begin, end, -guideEnd, SolverVariable.STRENGTH_FIXED);
            if (parentWrap)
            {
                system.addGreaterThan(begin, system.createObjectVariable(left), 0, SolverVariable.STRENGTH_EQUALITY);
                system.addGreaterThan(end, begin, 0, SolverVariable.STRENGTH_EQUALITY);
            }
        } else if (guidePercent != -1)
        {
            // This branch uses neither the start edge nor parentWrap, so the fraction is taken of
            // the end variable alone; e.g. 0.25 with the end at 800 gives 200.
            SolverVariable begin = system.createObjectVariable(anchor);
            SolverVariable end = system.createObjectVariable(right);
            // begin = percent * end
            float percent = guidePercent;
            ArrayRow row = system.createRow();
            row.variables.put(begin, -1);
            row.variables.put(end, percent);
            system.addConstraint(row);
        }
    }

    @Override
    public void updateFromSolver(LinearSystem system, boolean optimize)
    {
        if (mParent == null)
        {
            return;
        }
        // Only the anchor's solved value is used; the guideline then spans the whole parent on the
        // other axis, with zero thickness on its own axis.
        int value = system.getObjectVariableValue(anchor);
        if (orientation == VERTICAL)
        {
            mX = value;
            mY = 0;
            setHeight(mParent.getHeight());
            setWidth(0);
        } else
        {
            mX = 0;
            mY = value;
            setWidth(mParent.getWidth());
            setHeight(0);
        }
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType)
    {
        // Only the two edge types on the guideline's own axis return the anchor; every other type,
        // including center and baseline, returns null.
        switch (anchorType)
        {
            case LEFT:
            case RIGHT:
            {
                if (orientation == VERTICAL)
                {
                    return anchor;
                }
                return null;
            }
            case TOP:
            case BOTTOM:
            {
                if (orientation == HORIZONTAL)
                {
                    return anchor;
                }
                return null;
            }
            default:
            {
                return null;
            }
        }
    }

    public void setAnchorMargin(int anchorMargin)
    {
        // Marking dirty makes the next addToSolver take the fixed-value path instead of the
        // relative offsets.
        anchor.setFinalValue(anchorMargin);
        dirty = true;
    }

    @Override
    public void setOrientation(int type)
    {
        // super.setOrientation runs before the early return, so it sees every call; the local
        // anchor swap happens only when the type differs from this class's own orientation field.
        super.setOrientation(type);
        if (orientation == type)
        {
            return;
        }
        orientation = type;
        mAnchors.clear();
        // VERTICAL uses the left edge and any other value uses the top edge. This matches
        // getAnchor and updateFromSolver.
        anchor = orientation == VERTICAL ? mLeft : mTop;
        mAnchors.add(anchor);
        int mAnchorsSize = mListAnchors.length;
        for (int i = 0; i < mAnchorsSize; i++)
        {
            mListAnchors[i] = anchor;
        }
    }
}
