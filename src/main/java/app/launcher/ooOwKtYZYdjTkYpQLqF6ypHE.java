package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ooOwKtYZYdjTkYpQLqF6ypHE extends RecyclerView.ViewHolder {

    public ooOwKtYZYdjTkYpQLqF6ypHE(View itemView) {
        super(itemView);
    }
}
