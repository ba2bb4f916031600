package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

/**
 * Binds a layout whose only slot is a RecyclerView. There are no variables.
 */
public class RecyclerOnlyBinding extends RecyclerListBinding {

    public long mDirtyFlags = -1;

    public RecyclerOnlyBinding(s0.c_2 bindingComponent, View root) {
        // With a null map and a count of 1, the only slot read is 0, and it is taken as the
        // RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) s0.e_2.j(bindingComponent, root, 1, null, null)[0]);
        this.list.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 1 makes f() report pending work until the first b().
            this.mDirtyFlags = 1;

        }
        this.l();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;

            return;
        }
    }

    @Override
    public boolean f() {

        synchronized (this) {
            if (0 != this.mDirtyFlags) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;

        }
        this.l();
    }

}
