package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Base holding two buttons in their containers plus images and a status view.
 */
public abstract class ButtonsBindingBase extends Y.e_2 {

    public final ImageView imageView;
    public final StatusView animationView;
    public final Button firstButton;
    public final RelativeLayout firstContainer;
    public final Button secondButton;
    public final ImageView badgeImage;
    public final RelativeLayout secondContainer;

    public ButtonsBindingBase(Y.b_2 _bindingComponent, View _root, ImageView imageView, StatusView animationView, Button firstButton, RelativeLayout firstButtonContainer, Button secondButton, ImageView secondImage, RelativeLayout secondContainer) {
        // Unlike the other bases here, it passes 1 rather than 0 as the second argument.
        super(_root, 1, _bindingComponent);
        this.imageView = imageView;
        this.animationView = animationView;
        this.firstButton = firstButton;
        this.firstContainer = firstButtonContainer;
        this.secondButton = secondButton;
        this.badgeImage = secondImage;
        this.secondContainer = secondContainer;
    }

}
