/*
 * Stand-in for zendesk.support.requestlist.RequestListActivity of the Zendesk Support SDK, which
 * no registry serves: the screen that lists the user's tickets. The tickets live on the vendor's
 * server, which is never reached here, so the screen says that the list is not available.
 */
package zendesk.support.requestlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class RequestListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText("Your requests are not available offline.");
        setContentView(message);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public void show(Context context) {
            context.startActivity(new Intent(context, RequestListActivity.class));
        }
    }
}
