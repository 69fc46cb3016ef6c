package usermodule;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the sign-in / VIP module, which is not here: sign-in is not rebuilt, so each of its
 * three pages (routes in ARouter$$Group$$usermodule) only says what it is, and VIP answers unpaid.
 */
public abstract class UserModuleStandIn extends Activity {

    protected abstract String message();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(message());
        setContentView(text);
    }

    public static class Login extends UserModuleStandIn {
        @Override
        protected String message() {
            return "登录（登录模块不在此版本中）";
        }
    }

    public static class Info extends UserModuleStandIn {
        @Override
        protected String message() {
            return "个人资料（登录模块不在此版本中）";
        }
    }

    public static class Vip extends UserModuleStandIn {
        @Override
        protected String message() {
            return "会员：未开通";
        }
    }
}
