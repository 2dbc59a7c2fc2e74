/*
 * One listener class serves every button of the edit tool bar; the button index chosen at
 * construction decides what a click does.
 */
package edittools;

import android.view.View;

import com.tallator.zone.views.bar.edit.EditToolBar;

import editing.EditType;
import editing.PageStatus;

/** The edit tool bar's buttons: 0 text style (underline), 1 highlight, 2 strike-out, 3 ink, 4 find previous, 5 find next. */
public final class ToolButtonClickListener implements View.OnClickListener {
    public final EditToolBar toolBar;
    public final int button;

    public ToolButtonClickListener(EditToolBar toolBar, int button) {
        this.toolBar = toolBar;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        switch (button) {
            case 0:
                // The text markup tools (underline, highlight, strike-out) use SELECT mode and
                // pass the clicked view's id along with the mode and the annotation type.
                toolBar.selectTool(view.getId(), PageStatus.SELECT, EditType.UNDERLINE);
                break;
            case 1:
                toolBar.selectTool(view.getId(), PageStatus.SELECT, EditType.HIGHLIGHT);
                break;
            case 2:
                toolBar.selectTool(view.getId(), PageStatus.SELECT, EditType.STRIKEOUT);
                break;
            case 3:
                // Ink is the only tool that puts the page into DRAW mode.
                toolBar.selectTool(view.getId(), PageStatus.DRAW, EditType.INK);
                break;
            default:
                // Every index above 3 searches. The argument is true only for 4, so 5 and any
                // larger index pass false.
                toolBar.findText(button == 4);
                break;
        }
    }
}
