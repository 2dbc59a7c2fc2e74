/*
 * Static helpers plus one abstract measuring hook, grouped loosely by job: building and launching
 * intents, small list and coroutine-context utilities, ordering components by their dependencies,
 * running Room work, RSA key parsing and signature checks, and loading key/value pairs from an XML
 * resource. computeBreakType is the most involved part: it keeps six running costs per character,
 * using isHighLatin1 and isUpperOrDigitOrSpecial to classify each one, and asks minCostIndex which
 * costs are lowest. parsePublicKey returns a PublicKey of the kind verifySignature takes.
 * fetchPublicKey hands work to a background task and waits on a shared lock and condition for a
 * bounded time. No mutable static state is kept; NULL_TOKEN is the only static field.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Parcelable;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;

import coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import coroutines.Dispatchers;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;
import collections.ArrayAsList;
import kotlin.collections.ArraysKt;

import runtime.Builder;
import runtime.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import symbols.Token;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import components.Component;
import components.ComponentBuilder;
import components.ComponentDependency;
import components.ComponentFactory;
import components.ComponentInterface;
import components.ComponentKey;
import components.ComponentNode;
import components.DependencyCycleException;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import refs.ResultHolder;

import text.Charsets;
import text.StringUtils;

import iterators.ArrayIterators;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import async.AdUtils;

import kotlinx.coroutines.CoroutineDispatcher;


import kotlin.coroutines.ContinuationInterceptor;

import versions.ServiceFactory;
import versions.ServiceProvider;
import versions.VersionService;

import appcontext.AppContext;

import auth.KeyFetchTask;

import lang.ExtraPair;

import measure.MeasureCallback;

public abstract class AppUtils {

    public static final Token NULL_TOKEN = new Token("NULL", 17);

    /**
     * Returns EmptyCoroutineContext when the element's own key matches, so removing a single
     * element's key leaves nothing; any other key returns the element unchanged.
     */
    public static CoroutineContext minusKey(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public abstract void measureAt(float width, float height, MeasureCallback callback);

    /**
     * An empty input gives a fresh ArrayList. Otherwise the array is wrapped in ArrayAsList and
     * passed to the ArrayList constructor, which copies its contents, so later changes to the list
     * do not write back into the array.
     */
    public static final ArrayList arrayListOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayAsList(elements, true));
    }

    /**
     * Normalises by size: size 0 gives the shared EmptyList, size 1 gives an immutable singleton
     * of the first element, and larger sizes return the same list instance. Callers should not
     * assume they get a copy or a mutable list.
     */
    public static final List simplifyList(List list) {
        int i = list.size();
        List singletonListOf;
        if (i != 0) {
            if (i != 1) {
                singletonListOf = list;
            } else {
                singletonListOf = singletonListOf(list.get(0));
            }
        } else {
            singletonListOf = EmptyList.INSTANCE;
        }
        return singletonListOf;
    }

    /**
     * An exception from startActivity is printed and swallowed. finish still runs when the launch
     * failed, so the caller's activity can close even if nothing was opened. A null activity makes
     * the call do nothing.
     */
    public static final void startActivitySafely(Intent intent, Activity activity, boolean finish) {
        if (activity != null) {
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (finish && activity != null) {
            activity.finish();
        }
    }

    public static final Intent setComponentClass(
            Intent intent, Class activity) {
        // The string from c_2.r is used as the package name and the class's fully qualified name
        // as the component class.
        return intent.setClassName(c_2.r(""), activity.getName());
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Hashes the payload's bytes in Charsets.charset and checks them against a URL-safe Base64
     * signature (flag 8). Any failure is caught and reported as false, including bad Base64, a
     * null key or an unavailable algorithm, so false does not tell a mismatch apart from an error.
     */
    public static final boolean verifySignature(PublicKey _publicKey, String payload, String receivedSignature) {
        Intrinsics.checkNotNullParameter(payload, "data");
        Intrinsics.checkNotNullParameter(receivedSignature, "signature");
        try {
            Signature signature = Signature.getInstance("");
            signature.initVerify(_publicKey);
            byte[] bytes = payload.getBytes(Charsets.charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            signature.update(bytes);
            byte[] bytes2 = Base64.decode(receivedSignature, 8);
            Intrinsics.checkNotNullExpressionValue(bytes2, "decode(signature, Base64.URL_SAFE)");
            return signature.verify(bytes2);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each pair's first member is cast to String as the key. A null value is stored as an empty
     * string.
     */
    public static final void putExtras(Intent intent, ExtraPair... extras) {
        for (ExtraPair extra : extras) {
            String key = (String) extra.first;
            Object value = extra.second;
            String string = "";
            if (value == null) {
                intent.putExtra(key, string);
            } else {
                // The order of the checks matters. String, the boxed primitives and the primitive
                // arrays are all Serializable, so they must be matched before the Serializable
                // branch to land in their typed overloads. A value that is both Serializable and
                // Parcelable goes in as Serializable. A value of any other type is skipped without
                // error.
                if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                } else if (value instanceof Boolean) {
                    intent.putExtra(key, (boolean) value);
                } else if (value instanceof Byte) {
                    intent.putExtra(key, (byte) value);
                } else if (value instanceof Character) {
                    intent.putExtra(key, (char) value);
                } else if (value instanceof Double) {
                    intent.putExtra(key, (double) value);
                } else if (value instanceof Float) {
                    intent.putExtra(key, (float) value);
                } else if (value instanceof Integer) {
                    intent.putExtra(key, (int) value);
                } else if (value instanceof Long) {
                    intent.putExtra(key, (long) value);
                } else if (value instanceof Short) {
                    intent.putExtra(key, (short) value);
                } else if (value instanceof Bundle) {
                    intent.putExtra(key, (Bundle) value);
                } else if (value instanceof boolean[]) {
                    intent.putExtra(key, (boolean[]) value);
                } else if (value instanceof byte[]) {
                    intent.putExtra(key, (byte[]) value);
                } else if (value instanceof char[]) {
                    intent.putExtra(key, (char[]) value);
                } else if (value instanceof double[]) {
                    intent.putExtra(key, (double[]) value);
                } else if (value instanceof float[]) {
                    intent.putExtra(key, (float[]) value);
                } else if (value instanceof int[]) {
                    intent.putExtra(key, (int[]) value);
                } else if (value instanceof long[]) {
                    intent.putExtra(key, (long[]) value);
                } else if (value instanceof short[]) {
                    intent.putExtra(key, (short[]) value);
                } else if (value instanceof Serializable) {
                    intent.putExtra(key, (Serializable) value);
                } else if (value instanceof Parcelable) {
                    intent.putExtra(key, (Parcelable) value);
                }
            }
        }
    }

    /**
     * Behaves exactly like arrayListOf: a fresh empty list, or a new ArrayList filled from the
     * wrapped array.
     */
    public static final ArrayList arrayListOfCopy(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayAsList(elements, true));
    }

    /**
     * checkMutable runs before readOnly is set, so sealing goes through the builder's own
     * mutability check. A builder with size 0 or less is swapped for the shared Builder.EMPTY, so
     * callers must use the returned value rather than the argument.
     */
    public static final Builder seal(Builder builder) {
        builder.checkMutable();
        builder.readOnly = true;
        return builder.size <= 0 ? Builder.EMPTY : builder;
    }

    /**
     * A null handler gives null instead of a proxy. Proxy.newProxyInstance needs proxyClass to be
     * an interface visible to AppUtils' class loader; the result is cast back to that type.
     */
    public static Object createProxy(Class proxyClass, InvocationHandler handler) {
        return handler == null ? null : (Object) proxyClass.cast(Proxy.newProxyInstance(AppUtils.class.getClassLoader(), new Class[]{proxyClass}, handler));
    }

    /**
     * Null sorts before any non-null value. The same reference, including two nulls, compares as 0
     * without calling compareTo. For example, (null, "a") gives -1 and ("a", null) gives 1.
     */
    public static final int compareNullable(Comparable first, Comparable second) {
        return first == second ?
                0 : first == null ?
                -1 : second == null ?
                1 : first.compareTo(second);
    }

    /**
     * Builds a type-1 component registered under VersionService.class, whose factory is a
     * ComponentFactory holding a VersionService made from the two strings.
     */
    public static Component buildComponent(String name, String workflowRunId) {
        VersionService versionService = new VersionService(name, workflowRunId);
        ComponentBuilder builder = Component.builder(VersionService.class);
        builder.type = 1;
        builder.factory = new ComponentFactory(versionService, 1);
        return builder.build();
    }

    public static final Intent newIntentForClass(Class target) {
        Intent intent = new Intent();
        intent.setClassName(c_2.r(""), target.getName());
        return intent;
    }

    public static final Intent createIntent(String action) {
        return newIntentForAction(action);
    }

    /**
     * createIntent delegates here. The intent carries only an action, with no component or data.
     */
    public static final Intent newIntentForAction(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        return intent;
    }

    /**
     * Checks that the dependency graph among components has no cycle and throws
     * DependencyCycleException if it does. The list itself is not reordered. Nodes are indexed by
     * the interfaces they provide, then Kahn's algorithm counts how many nodes can be removed in
     * topological order.
     */
    public static void sortComponents(ArrayList components) {
        int size = components.size();
        // Map from a "provided" interface to the set of components that provide it
        HashMap<ComponentKey, Set<ComponentNode>> ifaceToComponents = new HashMap<>(size);
        for (Component component : (List<Component>) components) {
            ComponentNode node = new ComponentNode(component);
            for (ComponentInterface componentInterface : (Set<ComponentInterface>) component.providedInterfaces) {
                // For a type-0 component the key's flag is false and the interface may have only
                // one provider. Components of other types are keyed with the flag true and may
                // share an interface.
                boolean directInterface = component.type == 0;
                ComponentKey componentKey = new ComponentKey(componentInterface, !directInterface);
                if (!ifaceToComponents.containsKey(componentKey)) {
                    ifaceToComponents.put(componentKey, new HashSet<>());
                }
                Set<ComponentNode> components1 = ifaceToComponents.get(componentKey);
                if (!components1.isEmpty() && directInterface) {
                    throw new IllegalArgumentException(
                            String.format("Multiple components provide %s.", componentInterface));
                }
                components1.add(node);
            }
        }
        // Set up dependencies
        for (Set<ComponentNode> componentNodes : ifaceToComponents.values()) {
            for (ComponentNode node : componentNodes) {
                for (ComponentDependency dependency : (Set<ComponentDependency>) node.component.dependencies) {
                    // Only dependencies with injection 0 become edges. A dependency is looked up
                    // under the flag kind == 2. A target nobody provides is skipped rather than
                    // reported.
                    boolean required = dependency.injection == 0;
                    if (!required) {
                        continue;
                    }
                    boolean direct = dependency.kind == 2;
                    Set<ComponentNode> componentNodeSet = ifaceToComponents
                            .get(new ComponentKey(dependency.target, direct));
                    if (componentNodeSet == null) {
                        continue;
                    }
                    for (ComponentNode componentNode : componentNodeSet) {
                        // Edges are recorded in both directions. The dependents set works as the
                        // node's incoming-edge set and is emptied as the sort goes on.
                        node.dependencies.add(componentNode);
                        componentNode.dependents.add(node);
                    }
                }
            }
        }
        // Now perform a topological sort.
        HashSet<ComponentNode> nodes = new HashSet<>();
        for (Set<ComponentNode> componentNodes : ifaceToComponents.values()) {
            nodes.addAll(componentNodes);
        }
        // Node with no incoming edges.
        HashSet<ComponentNode> zeroIncomingEdgeNodes = new HashSet<>();
        for (ComponentNode node : nodes) {
            if (node.dependents.isEmpty()) {
                zeroIncomingEdgeNodes.add(node);
            }
        }
        int visitedNodes = 0;
        while (!zeroIncomingEdgeNodes.isEmpty()) {
            Iterator<ComponentNode> iterator = zeroIncomingEdgeNodes.iterator();
            ComponentNode node = iterator.next();
            // Remove a node n with zero incoming edges and count it
            iterator.remove();
            visitedNodes++;
            // For each node m with an edge from n to m ...
            for (ComponentNode outgoingNode : (Set<ComponentNode>) node.dependencies) {
                // Removing this node from its dependency's dependents is one edge removal. When
                // the dependency has no dependents left, it becomes ready to be visited.
                outgoingNode.dependents.remove(node);
                // If m has no other incoming nodes, add it to zeroIncomingEdgeNodes
                if (outgoingNode.dependents.isEmpty()) {
                    zeroIncomingEdgeNodes.add(outgoingNode);
                }
            }
        }

        // The visited count is compared with the input size, so any component left unvisited
        // counts as being in a cycle. For example, with three components where A and B depend on
        // each other and C depends on A, only C is visited: 1 is less than 3, so the method
        // throws.
        if (visitedNodes == components.size()) {
            return;
        } // No cycles.
        // There is a cycle.
        ArrayList<Component> cycleComponent = new ArrayList<Component>();
        // Reports only nodes that still have both incoming and outgoing edges after the sort,
        // which narrows the list to nodes on or between cycles.
        for (ComponentNode node : nodes) {
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycleComponent.add(node.component);
            }
        }
        throw new DependencyCycleException(cycleComponent);
    }

    /**
     * Inside an open transaction the callable runs directly on the caller's thread, because
     * handing it to another dispatcher could run it outside that transaction. Otherwise
     * CoroutinesRoom.execute runs it in a transaction (true) that can be cancelled through the
     * signal.
     */
    public static final Object runCancellable(RoomDatabase roomDatabase, CancellationSignal signal, Callable callable, ContinuationImpl continuation) throws Exception {
        Object object;
        if (roomDatabase.isOpen() && roomDatabase.inTransaction()) {
            object = callable.call();
        } else {
            object = CoroutinesRoom.Companion.execute(roomDatabase, true, signal, callable, continuation);
        }
        return object;
    }

    /**
     * Same transaction shortcut as runCancellable, but the delegated call runs outside a
     * transaction (false). Anything thrown, checked or not, goes back through rethrow unwrapped.
     */
    public static final Object runWithContext(RoomDatabase db, Callable con, Continuation ptc) {
        Object object;
        try {
            if (db.isOpen() && db.inTransaction()) {
                object = con.call();
            } else {
                object = CoroutinesRoom.Companion.execute(db, false, con, ptc);
            }
            return object;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final Intent createShareIntent(Intent intent, String imagePath, String mimeType) {
        Uri imageUri;
        File imageFile = new File(imagePath);
        intent.setAction(c_2.r(""));
        if (Build.VERSION.SDK_INT >= 24) {
            // getClass on a null contextHolder throws NullPointerException, so the call fails
            // before any URI is built when the holder is missing.
            ZoneApp.contextHolder.getClass();
            // From API 24 a FileProvider content URI is used in place of a file URI. The authority
            // comes from c_2.r and must match a provider declared for the app context.
            imageUri = FileProvider.getUriForFile(
                    AppContext.get(),
                    c_2.r(""),
                    imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        intent.setType(mimeType);
        intent.putExtra(c_2.r(""), imageUri);
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the URI.
        // The chooser title is the file name.
        return Intent.createChooser(intent, imageFile.getName()).addFlags(1);
    }

    /**
     * Despite the name, returns the lowest rounded-up cost, not an index. It reads the first six
     * costs, stores their ceilings in outputDistribution, and marks with 1 in weightSum every
     * position tied at the minimum. Finding a new minimum clears earlier marks. All three arrays
     * need at least six slots. For example, costs {0, 1, 1, 1, 1, 1.25} give ceilings {0, 1, 1, 1,
     * 1, 2}, a minimum of 0 and marks {1, 0, 0, 0, 0, 0}.
     */
    public static int minCostIndex(float[] inputData, int[] outputDistribution, byte[] weightSum) {
        int maxOffset = 5;
        int baseCount = 1;
        int minCost = Integer.MAX_VALUE;
        Arrays.fill(weightSum, (byte) 0);
        int index;
        for (index = 0; index < baseCount + maxOffset; ++index) {
            outputDistribution[index] = (int) Math.ceil((double) inputData[index]);
            if (minCost > outputDistribution[index]) {
                minCost = outputDistribution[index];
                Arrays.fill(weightSum, (byte) 0);
            }
            if (minCost == outputDistribution[index]) {
                ++weightSum[index];
            }
        }
        return minCost;
    }

    public static Component createComponentWithContext(String userCountry, ServiceProvider serviceProvider) {
        ComponentBuilder builder = Component.builder(VersionService.class);
        builder.type = 1;
        builder.add(ComponentDependency.required(Context.class));
        builder.factory = new ServiceFactory(userCountry, serviceProvider, 0);
        return builder.build();
    }

    public static Element getElementForKey(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!Intrinsics.areEqual(element.getKey(), key)) {
            element = null;
        }
        return element;
    }

    public static HashMap readEntriesFromXml(Context context) {
        HashMap map = new HashMap();
        try {
            Resources res = context.getResources();
            if (res == null) {
                return map;
            }
            XmlPullParser parser =
                    res.getXml(R.xml.entries);
            int eventType = parser.getEventType();
            String currentTag = null;
            String currentKey = null;
            String currentValue = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    currentTag = parser.getName();
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry")) {
                        if (currentKey != null && currentValue != null) {
                            map.put(currentKey, currentValue);
                        }
                        currentKey = null;
                        currentValue = null;
                    }
                    currentTag = null;
                } else if (eventType == XmlPullParser.TEXT) {
                    if (currentTag != null) {
                        switch (currentTag) {
                            case "key":
                                currentKey = parser.getText();
                                break;
                            case "value":
                                currentValue = parser.getText();
                                break;
                        }
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
        }
        return map;
    }

    public static final int lastIndex(List receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return receiver.size() - 1;
    }

    public static final PublicKey parsePublicKey(String keyString) throws NoSuchAlgorithmException
            , InvalidKeySpecException {
        String decodedKeyString = StringUtils.replace(StringUtils.replace(StringUtils.replace(keyString, "\n",
                ""), "", ""),
                "-----END PUBLIC KEY-----", "");
        byte[] decodedBytes = Base64.decode(decodedKeyString, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(decodedBytes, "decode(pubKeyString, Base64.DEFAULT)");
        PublicKey publicKey =
                KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedBytes));
        Intrinsics.checkNotNullExpressionValue(publicKey, "");
        return publicKey;
    }

    public static final String fetchPublicKey(String kid) throws InterruptedException,
            MalformedURLException {
        Intrinsics.checkNotNullParameter(kid, "");
        com.facebook.v_2 sdkInstance = com.facebook.v_2.a;
        String authority = Intrinsics.concat(com.facebook.v_2.q, "");
        String path = "/.well-known/oauth/openid/keys/";
        URL jwksUrl = new URL("https", authority, path);
        ReentrantLock lock = new ReentrantLock();
        Condition condition = lock.newCondition();
        ResultHolder result = new ResultHolder();
        Executor executor = com.facebook.v_2.c();
        executor.execute(new KeyFetchTask(0,
                jwksUrl, result, kid, lock, condition));
        lock.lock();
        try {
            condition.await(5000, TimeUnit.MILLISECONDS);
        } finally {
            lock.unlock();
        }
        return (String) result.value;
    }

    /**
     * Pads the hex code to four digits, so 'é' (0xE9) becomes "00e9". A char's hex form is never
     * longer than four digits, so the substring bounds stay valid.
     */
    public static void throwIllegalCharacter(char c) {
        String hexString = Integer.toHexString(c);
        String zeroPrefix = "0000".substring(0, 4 - hexString.length()) + hexString;
        throw new IllegalArgumentException("Illegal character: " + c + "" + zeroPrefix + ")");
    }

    /**
     * Generic cast erasure lets a checked Throwable escape without being wrapped or declared. The
     * RuntimeException return type lets callers write throw rethrow(t) to satisfy flow analysis,
     * but the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * True for U+0080 through U+00FF. computeBreakType gives these characters its highest per-mode
     * costs.
     */
    public static boolean isHighLatin1(char ch) {
        return ch >= '\u0080' && ch <= '\u00ff';
    }

    /**
     * Accepts carriage return, '*', '>', space, digits and uppercase A–Z. Mode 3 charges its cheap
     * rate only for these characters, and the lookahead uses them to decide how far to scan.
     */
    public static boolean isUpperOrDigitOrSpecial(char ch) {
        return ch == '\r' || ch == '*' || ch == '>' || ch == ' '
                || ch >= '0' && ch <= '9'
                || ch >= 'A' && ch <= 'Z';
    }

    /**
     * Chooses one of six modes (0–5) for the text starting at start. currentMode must be 0–5
     * because it indexes costs, and an empty remainder returns it unchanged. The current mode
     * starts at cost 0 and the others carry a switch penalty. Costs then grow per character until
     * a decision is clear. For example, "1234" in mode 0 reaches costs {2, 3.67, 3.67, 3.67, 4,
     * 5.25}, with ceilings {2, 4, 4, 4, 4, 6}, and returns 0.
     */
    public static int computeBreakType(String text, int start, int currentMode) {
        int bucketCount = 6;
        if (start >= text.length()) {
            return currentMode;
        }
        // Running cost of each of the six candidate modes
        float[] costs = new float[bucketCount];
        if (currentMode == 0) {
            costs[0] = 0;
            costs[1] = 1;
            costs[2] = 1;
            costs[3] = 1;
            costs[4] = 1;
            costs[5] = 1.25f;
        } else {
            costs[0] = 1;
            costs[1] = 2;
            costs[2] = 2;
            costs[3] = 2;
            costs[4] = 2;
            costs[5] = 2.25f;
            costs[currentMode] = 0;
        }
        int offset = 0;
        while (true) {
            // At the end of the text, mode 0 wins any tie. After that, a single unique minimum is
            // chosen in the order 5, 4, 2, 3, and every other case falls back to mode 1.
            if (start + offset == text.length()) {
                byte[] weightSum = new byte[bucketCount];
                int[] outputDistribution = new int[bucketCount];
                int minCost = minCostIndex(costs, outputDistribution, weightSum);
                int finalMinWeight = 0;
                for (byte size : weightSum) {
                    finalMinWeight += size;
                }
                if (outputDistribution[0] == minCost) {
                    return 0;
                }
                if (finalMinWeight == 1 && weightSum[5] > 0) {
                    return 5;
                }
                if (finalMinWeight == 1 && weightSum[4] > 0) {
                    return 4;
                }
                if (finalMinWeight == 1 && weightSum[2] > 0) {
                    return 2;
                }
                if (finalMinWeight == 1 && weightSum[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char charAt = text.charAt(start + offset++);
            final boolean isDigit = charAt >= '0' && charAt <= '9';
            if (isDigit) {
                // Digits cost half a unit each in mode 0, so two digits share one unit. Any other
                // character first rounds up a pending half, then adds 1, or 2 for high Latin-1.
                costs[0] += 0.5f;
            } else if (isHighLatin1(charAt)) {
                costs[0] = (float) Math.ceil(costs[0]);
                costs[0] += 2;
            } else {
                costs[0] = (float) Math.ceil(costs[0]);
                costs[0] += 1;
            }
            final boolean isUpper = charAt == ' '
                    || charAt >= '0' && charAt <= '9'
                    || charAt >= 'A' && charAt <= 'Z';
            if (isUpper) {
                costs[1] += 0.666666666667f;
            } else if (isHighLatin1(charAt)) {
                costs[1] += 2.666666666667f;
            } else {
                costs[1] += 1.333333333333f;
            }
            final boolean isLower = charAt == ' '
                    || charAt >= '0' && charAt <= '9'
                    || charAt >= 'a' && charAt <= 'z';
            if (isLower) {
                costs[2] += 0.666666666667f;
            } else if (isHighLatin1(charAt)) {
                costs[2] += 2.666666666667f;
            } else {
                costs[2] += 1.333333333333f;
            }
            final boolean isSymbol = isUpperOrDigitOrSpecial(charAt);
            if (isSymbol) {
                costs[3] += 0.666666666667f;
            } else if (isHighLatin1(charAt)) {
                costs[3] += 4.333333333333f;
            } else {
                costs[3] += 3.333333333333f;
            }
            final boolean isAscii = charAt >= ' ' && charAt <= '^';
            if (isAscii) {
                costs[4] += 0.75f;
            } else if (isHighLatin1(charAt)) {
                costs[4] += 4.25f;
            } else {
                costs[4] += 3.25f;
            }
            costs[5] = costs[5] + 1;
            // After at least four characters, mode 0 is returned once it is strictly cheapest. A
            // cheaper mode 5, or a tie where none of modes 1–4 is at the minimum, gives 5.
            // Otherwise a unique minimum among 4, 2 and 3 is returned, then mode 1 is tested.
            if (offset >= 4) {
                int[] outputDistribution = new int[bucketCount];
                byte[] weightSum = new byte[bucketCount];
                minCostIndex(costs, outputDistribution, weightSum);
                int finalMinWeight = 0;
                for (byte size : weightSum) {
                    finalMinWeight += size;
                }
                int firstCost = outputDistribution[0];
                int lastCost = outputDistribution[5];
                if (firstCost < lastCost && firstCost < outputDistribution[1]
                        && firstCost < outputDistribution[2] && firstCost < outputDistribution[3]
                        && firstCost < outputDistribution[4]) {
                    return 0;
                }
                if (lastCost >= firstCost) {
                    if (weightSum[1] + weightSum[2] + weightSum[3] + weightSum[4] != 0) {
                        if (finalMinWeight == 1 && weightSum[4] > 0) {
                            return 4;
                        }
                        if (finalMinWeight == 1 && weightSum[2] > 0) {
                            return 2;
                        }
                        if (finalMinWeight == 1 && weightSum[3] > 0) {
                            return 3;
                        }
                        int secondCost = outputDistribution[1];
                        int secondCostPlusOne = secondCost + 1;
                        // Mode 1 needs a one-unit margin over modes 0, 5, 4 and 2. When it ties
                        // with mode 3, the lookahead scans from start+offset+1 through characters
                        // accepted by isUpperOrDigitOrSpecial and picks 3 on the first '\r', '*'
                        // or '>'.
                        if (secondCostPlusOne < firstCost
                                && secondCostPlusOne < lastCost
                                && secondCostPlusOne < outputDistribution[4]
                                && secondCostPlusOne < outputDistribution[2]) {
                            int fourthCost = outputDistribution[3];
                            if (secondCost < fourthCost) {
                                return 1;
                            }
                            if (secondCost == fourthCost) {
                                // Look further ahead for a terminator character
                                for (int position = start + offset + 1; position < text.length(); position++) {
                                    char next = text.charAt(position);
                                    if (next == '\r' || next == '*' || next == '>') {
                                        return 3;
                                    }
                                    if (!isUpperOrDigitOrSpecial(next)) {
                                        break;
                                    }
                                }
                                return 1;
                            }
                        }
                        // No rule decided, so the loop reads another character and checks again
                        // with the updated costs.
                        continue;
                    }
                }
                return 5;
            }
        }
    }

    /**
     * Returns an immutable single-element list; changing it throws UnsupportedOperationException.
     */
    public static final List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    /**
     * An empty vararg gives the shared EmptyList. Otherwise the list comes from ArraysKt.asList
     * over the given array.
     */
    public static final List listOfOrEmpty(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArraysKt.asList(elements) : EmptyList.INSTANCE;
    }

}
