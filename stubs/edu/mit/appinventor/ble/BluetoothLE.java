// Stand-in for the Bluetooth LE extension component, written for this project from its callers,
// on Android's own Bluetooth LE API.
package edu.mit.appinventor.ble;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.PermissionException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BluetoothLE implements Component {
    private record Write(BluetoothGattCharacteristic characteristic, byte[] bytes) {}

    private final Activity context;
    private final Form form;
    private final BluetoothAdapter adapter;
    private final Handler main = new Handler(Looper.getMainLooper());
    // Address -> "ADDRESS NAME RSSI", in the order found.
    private final Map<String, String> devices = new LinkedHashMap<>();
    // One GATT write is in flight at a time; the rest wait here.
    private final ArrayDeque<Write> writes = new ArrayDeque<>();
    private boolean writing;
    private volatile BluetoothGatt gatt;
    private volatile String address;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String found = result.getDevice().getAddress();
            if (!devices.containsKey(found)) {
                String name = result.getDevice().getName();
                devices.put(found, found + " " + (name == null ? "" : name) + " " + result.getRssi());
                raise("DeviceFound");
            }
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED && g == gatt) {
                gatt = null;
                address = null;
                synchronized (writes) {
                    writes.clear();
                    writing = false;
                }
                g.close();
                raise("Disconnected");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (g == gatt && status == BluetoothGatt.GATT_SUCCESS) {
                raise("Connected");
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            synchronized (writes) {
                writing = false;
                writeNext();
            }
        }
    };

    public BluetoothLE(ComponentContainer container) {
        context = container.$context();
        form = container.$form();
        adapter = context.getSystemService(BluetoothManager.class).getAdapter();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void StartScanning() {
        need(Manifest.permission.BLUETOOTH_SCAN);
        devices.clear();
        adapter.getBluetoothLeScanner().startScan(scanCallback);
    }

    public void StopScanning() {
        adapter.getBluetoothLeScanner().stopScan(scanCallback);
    }

    public String DeviceList() {
        return String.join(",", devices.values());
    }

    public void ConnectWithAddress(String address) {
        need(Manifest.permission.BLUETOOTH_CONNECT);
        if (gatt != null) {
            gatt.close();
        }
        this.address = address;
        gatt = adapter.getRemoteDevice(address).connectGatt(context, false, gattCallback);
    }

    /** Asks for the link to go down; Disconnected follows when it has. */
    public void DisconnectWithAddress(String address) {
        BluetoothGatt g = gatt;
        if (g != null && address.equalsIgnoreCase(this.address)) {
            g.disconnect();
        }
    }

    /**
     * Writes each text of values (a text, or a list of texts) to the characteristic, one GATT write
     * each, in order: as UTF-16 little-endian without a byte order mark when utf16 is true, else UTF-8.
     */
    public void WriteStrings(String serviceUuid, String characteristicUuid, boolean utf16, Object values) {
        BluetoothGatt g = gatt;
        BluetoothGattService service = g == null ? null : g.getService(UUID.fromString(serviceUuid));
        BluetoothGattCharacteristic c = service == null ? null
                : service.getCharacteristic(UUID.fromString(characteristicUuid));
        if (c == null) {
            return;
        }
        Iterable<?> texts = values instanceof Iterable<?> list && !(values instanceof CharSequence)
                ? list : List.of(values);
        synchronized (writes) {
            for (Object text : texts) {
                writes.add(new Write(c, text.toString().getBytes(
                        utf16 ? StandardCharsets.UTF_16LE : StandardCharsets.UTF_8)));
            }
            writeNext();
        }
    }

    // Called holding the writes lock. A device may answer a write before writeCharacteristic returns
    // (onCharacteristicWrite then clears writing and starts the next), so the flag is set first.
    // gatt is read once a write, as a dropped link clears it from another thread.
    private void writeNext() {
        BluetoothGatt g;
        while (!writing && (g = gatt) != null && !writes.isEmpty()) {
            Write w = writes.poll();
            writing = true;
            int result = g.writeCharacteristic(w.characteristic(), w.bytes(),
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            writing &= result == BluetoothStatusCodes.SUCCESS;
        }
    }

    private void need(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionException(permission);
        }
    }

    // Events reach the form on the main thread, after whatever handler is running there returns.
    private void raise(String event) {
        main.post(() -> EventDispatcher.dispatchEvent(this, event));
    }
}
