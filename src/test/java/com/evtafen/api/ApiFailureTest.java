/*
 * Checks that failures reach callers through their callbacks. The first test stops the test
 * server. It then calls every public method of every top-level class compiled into api/impl, once
 * each, and expects exactly one onFailure per call. The second test leaves the server up and
 * expects the bank-status request's refusal to arrive as onFailure carrying the server's message.
 * Both tests wait on the main looper with idleUntil, because replies come back asynchronously.
 */
package com.evtafen.api;

import static org.junit.Assert.assertEquals;

import com.evtafen.AppTestBase;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.AccountInfoApiImpl;
import com.evtafen.bean.ZBankStatusBean;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The requests of api/impl report each failure to their callback. */
public class ApiFailureTest extends AppTestBase {

    @Test
    public void everyRequestReportsATransportError() throws Exception {
        // With the server stopped, every request fails in transport, so only onFailure should
        // fire.
        server.stop();
        List<String> sent = new ArrayList<>();
        List<String> reported = new ArrayList<>();
        // Reads class files from the build output folder, so the classes must be compiled there
        // before the test runs. If the folder is missing, list returns null and the loop throws.
        String[] names = new File("target/classes/com/evtafen/api/impl").list();
        for (String name : names) {
            // Names containing '$' are nested or anonymous classes. They are skipped because they
            // are not request classes and may lack a no-argument constructor.
            if (name.contains("$")) {
                continue;
            }
            Class<?> type = Class.forName("com.evtafen.api.impl." + name.replace(".class", ""));
            // Each impl class needs a public no-argument constructor.
            Object impl = type.newInstance();
            for (Method m : type.getDeclaredMethods()) {
                if (!Modifier.isPublic(m.getModifiers())) {
                    continue;
                }
                // The full signature is the key for the call, so overloads of one method name stay
                // distinct in both lists.
                String call = m.toString();
                Object[] args = new Object[m.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    Class<?> p = m.getParameterTypes()[i];
                    // Argument by type: int gives 1, String gives "1", File gives a.png, and
                    // anything else gives a proxy implementing ResultCallback. A proxy call named
                    // onFailure records the bare signature, and any other callback method records
                    // the signature plus that method's name. An onSuccess therefore shows up as an
                    // extra, unequal line.
                    args[i] = p == int.class ? (Object) 1 : p == String.class ? "1" : p == File.class ? new File("a.png")
                            : Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ResultCallback.class},
                            (proxy, method, a) -> reported.add(method.getName().equals("onFailure") ? call : call + " " + method.getName()));
                }
                sent.add(call);
                m.invoke(impl, args);
            }
        }
        // Waits until at least as many reports as calls have arrived. Replies complete in any
        // order.
        idleUntil(() -> reported.size() >= sent.size());
        // Both lists are sorted because completion order varies. After sorting, a missing,
        // duplicated or wrongly named report shows as a difference in the joined text.
        Collections.sort(sent);
        Collections.sort(reported);
        assertEquals(String.join("\n", sent), String.join("\n", reported));
    }

    @Test
    public void aRefusedBankStatusReportsTheServersMessage() throws Exception {
        List<String> reported = new ArrayList<>();
        new AccountInfoApiImpl().getZBankStatus(new ResultCallback<ZBankStatusBean>() {
            @Override
            public void onSuccess(ZBankStatusBean result) {
                reported.add("success");
            }

            @Override
            public void onFailure(String reason) {
                reported.add(reason);
            }
        });
        idleUntil(() -> !reported.isEmpty());
        // A one-element list prints in brackets, so this proves exactly one report came in and
        // that it was the failure reason, not "success".
        assertEquals("[Token过期]", reported.toString());
    }
}
