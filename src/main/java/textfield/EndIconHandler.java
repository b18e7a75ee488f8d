package textfield;

/** What a text field's end icon does when clicked (ClickHandler kind 5). */
public interface EndIconHandler {

    void onIconClick();
}
