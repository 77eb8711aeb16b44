// Stand-in for the app's web service (api.example), which can't be had here; see the class comment.
package com.dravoro.attendance.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's web service, https://api.example/Common/GenericVB, which can't be had
 * here. It is a small HTTPS server on 127.0.0.1:443 with a self-signed certificate for api.example
 * that keytool makes at start. Every routine the app sends as "FromApi" is served over the seeded
 * company, outlets and employees of stubs/seed.json plus what the app writes (punches, photos, new
 * employees), kept in memory. Errors are a non-200 status with {"title": ...}. The app reaches it
 * by JVM settings only: -Djdk.net.hosts.file=stubs/hosts and -Djavax.net.ssl.trustStore=KEYSTORE.
 * By hand (README): ApiStubServer [SEED [KEYSTORE]] on the test class path.
 */
public final class ApiStubServer {
    public static final String PASSWORD = "changeit";
    static final String[] SLOTS = {"In1", "Out1", "In2", "Out2"};
    static final int FULL_DAY_MINUTES = 8 * 60;
    static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter FOR_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    static final DateTimeFormatter REPORT_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private static ApiStubServer running;

    final List<JSONObject> companies = new ArrayList<>();
    final List<JSONObject> outlets = new ArrayList<>();
    final List<JSONObject> employees = new ArrayList<>();
    final List<Att> attendance = new ArrayList<>();
    HttpsServer server;

    /** One attendance day of one employee: the slots fill In1, Out1, In2, Out2 in turn. */
    static final class Att {
        int id, employee, outlet;
        LocalDate date;
        final String[] time = {"", "", "", ""};
        final String[] photo = {"", "", "", ""};
        final int[] markedBy = new int[4];

        int marked() {
            int n = 0;
            while (n < 4 && !time[n].isEmpty()) n++;
            return n;
        }

        boolean open() {
            return marked() % 2 == 1;
        }

        int minutes() {
            int total = 0;
            for (int i = 0; i < 4; i += 2) {
                if (time[i].isEmpty() || time[i + 1].isEmpty()) continue;
                int d = minuteOf(time[i + 1]) - minuteOf(time[i]);
                total += d < 0 ? d + 24 * 60 : d;
            }
            return total;
        }
    }

    static final class Fail extends Exception {
        final int status;

        Fail(int status, String title) {
            super(title);
            this.status = status;
        }
    }

    public static void main(String[] args) throws Exception {
        start(Path.of(args.length > 0 ? args[0] : "stubs/seed.json"),
                Path.of(args.length > 1 ? args[1] : "target/stub/api.p12"));
        System.out.println("api.example stand-in listening on https://127.0.0.1:443/Common/GenericVB");
    }

    /** Starts the one server of this JVM, or when it already runs, puts its data back to the seed. */
    public static synchronized ApiStubServer start(Path seed, Path keystore) throws Exception {
        if (running == null) {
            running = new ApiStubServer();
            running.listen(keystore);
        }
        synchronized (running) {
            running.load(new JSONObject(Files.readString(seed)));
        }
        return running;
    }

    void listen(Path keystore) throws Exception {
        Files.createDirectories(keystore.toAbsolutePath().getParent());
        Files.deleteIfExists(keystore);
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "api.example", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=api.example", "-ext", "SAN=dns:api.example", "-storetype", "PKCS12",
                "-keystore", keystore.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) throw new IOException("keytool failed to make " + keystore);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/Common/GenericVB", this::handle);
        server.start();
    }

    void load(JSONObject seed) throws Exception {
        companies.clear();
        outlets.clear();
        employees.clear();
        attendance.clear();
        for (JSONObject c : list(seed.getJSONArray("Companies"))) companies.add(c);
        for (JSONObject o : list(seed.getJSONArray("Outlets"))) outlets.add(o);
        for (JSONObject e : list(seed.getJSONArray("Employees"))) {
            e.put("Pc_Id", outlet(e.getInt("Outlet_Id")).getInt("Pc_Id"));
            for (String[] d : new String[][]{{"EmpPhoto", ""}, {"NightShift", "N"}, {"InService", "Y"}, {"Department", ""}}) {
                if (!e.has(d[0])) e.put(d[0], d[1]);
            }
            employees.add(e);
        }
        for (JSONObject r : list(seed.getJSONArray("Attendance"))) {
            Att a = newAtt(r.getInt("Employee_Id"), employee(r.getInt("Employee_Id")).getInt("Outlet_Id"),
                    LocalDate.now().minusDays(r.getInt("DaysAgo")));
            for (int i = 0; i < 4; i++) {
                a.time[i] = r.optString(SLOTS[i], "");
                a.photo[i] = r.optString("Photo" + SLOTS[i], "");
            }
        }
    }

    void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            JSONObject in = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                body = dispatch(in);
            }
            if (body == null) status = 204;
        } catch (Fail f) {
            status = f.status;
            body = title(f.getMessage());
        } catch (Exception e) {
            status = 400;
            body = title("Bad Request : " + e.getMessage());
        }
        byte[] out = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    static String title(String message) {
        try {
            return new JSONObject().put("title", message).toString();
        } catch (JSONException e) {
            return "{\"title\":\"Error\"}";
        }
    }

    /** Returns the 200 body, or null for 204 (no data). */
    String dispatch(JSONObject in) throws Exception {
        String api = in.getString("FromApi");
        switch (api) {
            case "MobSetup_F2":
                return setup(in.getString("PcCode"), in.getString("OutletCode"), in.getString("EmpID"));
            case "MobIsEmployeeInService_F1": {
                JSONObject e = find(employees, "Employee_Id", in.getInt("Employee_Id"));
                return new JSONObject().put("InService", e == null ? "N" : e.getString("InService")).toString();
            }
            case "MobAttendanceDetailsByEmpId_F1":
                return array(details(row(employee(in.getInt("SelEmployee_Id")).getInt("Employee_Id"), LocalDate.now())));
            case "MobNightShiftDetailsByEmpId_F1": {
                Att a = row(employee(in.getInt("SelEmployee_Id")).getInt("Employee_Id"), LocalDate.now().minusDays(1));
                if (a == null) throw new Fail(404, "No Attendance Marked On Previous Day");
                return array(details(a));
            }
            case "MobMarkAttendance_F1":
                return markAttendance(in);
            case "MobMarkAttendanceOverNight_F1":
                return markOverNight(in);
            case "MobEmployeePhotoUpdate_F1": {
                JSONObject e = employee(in.getInt("SelEmployee_Id"));
                e.put("EmpPhoto", in.getString("EmpPhoto"));
                return array(new JSONObject().put("ReturnMessage", "Photo Updated For " + e.getString("EmpName")));
            }
            case "MobEmployeeCreate_F1":
                return createEmployee(in);
            case "MobEmployeeAttendance_F3":
                return array(monthReport(employee(in.getInt("SelEmployee_Id")), "Y".equals(in.getString("LastMonth"))));
            case "MobMyAttendance":
                return array(monthReport(employee(in.getInt("Employee_Id")), "Y".equals(in.getString("LastMonth"))));
            case "MobEmployeeTimeSheet_F1": {
                JSONArray rows = new JSONArray();
                for (JSONObject e : staffOf(in.getInt("SelOutlet_Id"))) {
                    rows.put(summary(e.getInt("Employee_Id"), "Y".equals(in.getString("LastMonth")), null)
                            .put("Name", e.getString("EmpName")));
                }
                return rows.length() == 0 ? null : rows.toString();
            }
            case "MobViewAttendance_F2":
                return viewAttendance(in.getInt("SelOutlet_Id"), LocalDate.parse(in.getString("ForDate"), FOR_DATE));
            case "MobViewAttendancePhotos": {
                JSONObject e = employee(in.getInt("Employee_Id"));
                Att a = null;
                for (Att x : attendance) if (x.id == in.getInt("EmployeeAttendance_Id") && x.employee == e.getInt("Employee_Id")) a = x;
                JSONObject o = new JSONObject();
                for (String k : new String[]{"Employee_Id", "EmpPhoto", "MobileNo", "EmpName", "EmpID"}) o.put(k, e.get(k));
                for (int i = 0; i < 4; i++) o.put("Photo" + SLOTS[i], a == null ? "" : a.photo[i]);
                return array(o);
            }
            case "MobAbsentees_F2":
                return absentees(in.getInt("SelOutlet_Id"), LocalDate.parse(in.getString("ForDate"), FOR_DATE));
            case "MobPresentNow_F1":
                return presentNow(in.getInt("SelOutlet_Id"));
            case "MobHourlyPresent_F1":
                return hourlyPresent(in.getInt("SelOutlet_Id"));
            case "MobRefreshAll_F2": {
                JSONArray staff = new JSONArray();
                for (JSONObject e : staffOf(in.getInt("SelOutlet_Id"))) staff.put(employeeRow(e));
                return array(new JSONObject().put("JsonEmployees", staff)
                        .put("JsonOutlets", outletRows(employee(in.getInt("Employee_Id")).getInt("Pc_Id"))));
            }
            case "GroupAttendance":
                return groupAttendance(employee(in.getInt("Employee_Id")).getInt("Pc_Id"),
                        LocalDate.parse(in.getString("ForDate"), FOR_DATE));
            default:
                throw new Fail(400, "Unknown FromApi " + api);
        }
    }

    String setup(String pcCode, String outletCode, String empCode) throws Exception {
        JSONObject c = find(companies, "PcCode", pcCode);
        if (c == null) throw new Fail(404, "Invalid Company Code");
        int pcId = c.getInt("Pc_Id");
        JSONObject o = null, e = null;
        for (JSONObject x : outlets) if (x.getInt("Pc_Id") == pcId && x.getString("OutletCode").equals(outletCode)) o = x;
        if (o == null) throw new Fail(404, "Invalid Branch / Hotel Code");
        for (JSONObject x : employees) if (x.getInt("Pc_Id") == pcId && x.getString("EmpID").equals(empCode)) e = x;
        if (e == null) throw new Fail(404, "Invalid Employee Code / ID");
        if (!e.getString("InService").equals("Y")) throw new Fail(403, "Employee Not In Service");
        String attFor = e.optString("AttFor", c.getString("AttFor"));
        JSONObject row = new JSONObject().put("ReturnMessage", "Set Up Done For ")
                .put("Pc_Id", pcId).put("PcCode", c.getString("PcCode")).put("PcName", c.getString("PcName"))
                .put("Outlet_Id", o.getInt("Outlet_Id")).put("OutletCode", o.getString("OutletCode"))
                .put("OutletName", o.getString("OutletName")).put("NightShift", o.getString("NightShift"))
                .put("Employee_Id", e.getInt("Employee_Id")).put("EmpID", e.getString("EmpID"))
                .put("EmpName", e.getString("EmpName")).put("AttFor", attFor);
        JSONArray staff = new JSONArray();
        for (JSONObject x : employees) {
            boolean listed = attFor.equals("S") ? x == e
                    : attFor.equals("G") ? x.getInt("Pc_Id") == pcId : x.getInt("Outlet_Id") == o.getInt("Outlet_Id");
            if (listed && x.getString("InService").equals("Y")) staff.put(employeeRow(x));
        }
        JSONObject reply = new JSONObject().put("JsonSetUp", new JSONArray().put(row)).put("JsonEmployees", staff);
        if (attFor.equals("G") || attFor.equals("M")) reply.put("JsonBranchList", outletRows(pcId));
        return array(reply);
    }

    String markAttendance(JSONObject in) throws Exception {
        JSONObject e = employee(in.getInt("SelEmployee_Id"));
        int empId = e.getInt("Employee_Id");
        LocalDate date = LocalDate.parse(in.getString("AppDate"));
        Att a = in.getInt("SelEmpAttendance_Id") > 0 ? attendanceOf(in.getInt("SelEmpAttendance_Id"), empId) : row(empId, date);
        if (a == null) a = newAtt(empId, in.getInt("Outlet_Id"), date);
        int slot = a.marked();
        if (slot == 4) throw new Fail(409, "Max Attendance Has Been Marked For The Day");
        punch(a, slot, in);
        return array(new JSONObject()
                .put("ReturnMessage", SLOTS[slot] + " " + a.time[slot] + " Marked For " + e.getString("EmpName"))
                .put("AttendanceDate", a.date.toString()).put("NoOfAttendanceMarked", a.marked()));
    }

    String markOverNight(JSONObject in) throws Exception {
        JSONObject e = employee(in.getInt("SelEmployee_Id"));
        int empId = e.getInt("Employee_Id");
        Att a = attendanceOf(in.getInt("EmpAttendance_Id"), empId);
        if (!a.open()) throw new Fail(409, "No Open Shift To Mark Out");
        int slot = a.marked();
        punch(a, slot, in);
        Att today = row(empId, LocalDate.parse(in.getString("AppDate")));
        return array(new JSONObject()
                .put("ReturnMessage", SLOTS[slot] + " " + a.time[slot] + " Marked For " + e.getString("EmpName"))
                .put("AttendanceDate", a.date.toString()).put("NoOfAttendanceMarked", today == null ? 0 : today.marked()));
    }

    void punch(Att a, int slot, JSONObject in) throws JSONException {
        a.time[slot] = LocalTime.now().format(HH_MM);
        a.photo[slot] = in.getString("AttendancePhoto");
        a.markedBy[slot] = in.getInt("AttMarkedBy");
    }

    String createEmployee(JSONObject in) throws Exception {
        int pcId = in.getInt("Pc_Id");
        JSONObject o = outlet(in.getInt("Outlet_Id"));
        if (o.getInt("Pc_Id") != pcId) throw new Fail(404, "Branch Not Found");
        String mobile = in.getString("MobileNo");
        for (JSONObject x : employees) {
            if (x.getInt("Pc_Id") == pcId && x.getString("MobileNo").equals(mobile)) {
                throw new Fail(409, "Mobile No Already Registered For " + x.getString("EmpName"));
            }
        }
        int id = 1;
        for (JSONObject x : employees) id = Math.max(id, x.getInt("Employee_Id") + 1);
        JSONObject e = new JSONObject().put("Employee_Id", id).put("Outlet_Id", o.getInt("Outlet_Id")).put("Pc_Id", pcId)
                .put("EmpID", String.format("E%03d", id)).put("EmpName", in.getString("EmpName")).put("MobileNo", mobile)
                .put("NightShift", "N").put("EmpPhoto", "").put("InService", "Y").put("Department", "");
        employees.add(e);
        JSONObject row = employeeRow(e).put("ReturnMessage", "Employee Created With Code " + e.getString("EmpID"));
        return array(new JSONObject().put("JsonNewEmployee", new JSONArray().put(row)));
    }

    JSONObject monthReport(JSONObject e, boolean lastMonth) throws JSONException {
        JSONArray rows = new JSONArray();
        JSONObject summary = summary(e.getInt("Employee_Id"), lastMonth, rows);
        return new JSONObject().put("JsonSummary", new JSONArray().put(summary)).put("JsonReport", rows);
    }

    /** The month's figures of one employee; each marked day is added to rows when rows is given. */
    JSONObject summary(int empId, boolean lastMonth, JSONArray rows) throws JSONException {
        YearMonth month = lastMonth ? YearMonth.now().minusMonths(1) : YearMonth.now();
        int elapsed = lastMonth ? month.lengthOfMonth() : LocalDate.now().getDayOfMonth();
        int present = 0, fullDay = 0, halfDay = 0, notMarkedOut = 0, minutes = 0;
        List<Att> days = new ArrayList<>(attendance);
        days.sort(Comparator.comparing(a -> a.date));
        for (Att a : days) {
            if (a.employee != empId || !YearMonth.from(a.date).equals(month) || a.marked() == 0) continue;
            present++;
            minutes += a.minutes();
            if (a.open()) notMarkedOut++;
            else if (a.minutes() >= FULL_DAY_MINUTES) fullDay++;
            else halfDay++;
            if (rows != null) rows.put(times(new JSONObject().put("Date", a.date.format(REPORT_DATE)), a).put("H:M", hm(a)));
        }
        return new JSONObject().put("DaysInMonth", month.lengthOfMonth()).put("Present", present)
                .put("FullDay", fullDay).put("HalfDay", halfDay).put("NotMarkedOut", notMarkedOut)
                .put("Absent", elapsed - present).put("Hrs", minutes / 60).put("Mins", minutes % 60);
    }

    String viewAttendance(int outletId, LocalDate date) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject e : staffOf(outletId)) {
            Att a = row(e.getInt("Employee_Id"), date);
            JSONObject r = new JSONObject().put("Emp_Id", e.getInt("Employee_Id")).put("EmpCode", e.getString("EmpID"))
                    .put("Name", e.getString("EmpName")).put("MobileNo", e.getString("MobileNo"));
            if (a == null || a.marked() == 0) {
                r.put("EmpAtt_Id", 0).put("In1", "Absent").put("Out1", "").put("In2", "").put("Out2", "").put("H:M", "");
            } else {
                times(r.put("EmpAtt_Id", a.id), a).put("H:M", hm(a));
            }
            rows.put(r);
        }
        return rows.toString();
    }

    String absentees(int outletId, LocalDate date) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject e : staffOf(outletId)) {
            int days = 0;
            while (days < 31 && marked(e.getInt("Employee_Id"), date.minusDays(days)) == 0) days++;
            if (days == 0) continue;
            rows.put(new JSONObject().put("Employee", e.getString("EmpName")).put("AbsentDays", String.valueOf(days))
                    .put("Department", e.getString("Department")).put("MobileNo", e.getString("MobileNo")));
        }
        return array(new JSONObject().put("JsonReport", rows));
    }

    String presentNow(int outletId) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject e : staffOf(outletId)) {
            Att a = row(e.getInt("Employee_Id"), LocalDate.now());
            if (a != null && a.open()) {
                rows.put(new JSONObject().put("SlNo", String.valueOf(rows.length() + 1)).put("Name", e.getString("EmpName")));
            }
        }
        return reportData(rows);
    }

    /** For each hour of today up to now, how many of the outlet's staff were in during it. */
    String hourlyPresent(int outletId) throws JSONException {
        JSONArray rows = new JSONArray();
        int now = minuteOf(LocalTime.now().format(HH_MM));
        for (int h = 0; h * 60 <= now; h++) {
            int count = 0;
            for (JSONObject e : staffOf(outletId)) {
                Att a = row(e.getInt("Employee_Id"), LocalDate.now());
                if (a == null) continue;
                boolean in = false;
                for (int i = 0; i < a.marked(); i += 2) {
                    int from = minuteOf(a.time[i]);
                    int to = i + 1 < a.marked() ? minuteOf(a.time[i + 1]) : now;
                    if (to < from) to = 24 * 60;
                    in |= from < h * 60 + 60 && to >= h * 60;
                }
                if (in) count++;
            }
            if (count > 0) {
                rows.put(new JSONObject().put("SlNo", String.format("%02d:00-%02d:00", h, h + 1)).put("Name", String.valueOf(count)));
            }
        }
        return reportData(rows);
    }

    String groupAttendance(int pcId, LocalDate date) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject o : outlets) {
            if (o.getInt("Pc_Id") != pcId) continue;
            int total = 0, present = 0;
            for (JSONObject e : staffOf(o.getInt("Outlet_Id"))) {
                total++;
                if (marked(e.getInt("Employee_Id"), date) > 0) present++;
            }
            rows.put(new JSONObject().put("Branch", o.getString("OutletName")).put("Absent", String.valueOf(total - present))
                    .put("Present", String.valueOf(present)).put("Total", String.valueOf(total)));
        }
        return reportData(rows);
    }

    static String reportData(JSONArray rows) throws JSONException {
        return array(rows.length() == 0 ? new JSONObject() : new JSONObject().put("ReportData", rows));
    }

    static String array(JSONObject o) {
        return new JSONArray().put(o).toString();
    }

    static List<JSONObject> list(JSONArray a) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    static JSONObject find(List<JSONObject> list, String key, Object value) throws JSONException {
        for (JSONObject o : list) if (String.valueOf(o.get(key)).equals(String.valueOf(value))) return o;
        return null;
    }

    JSONObject employee(int id) throws Exception {
        JSONObject e = find(employees, "Employee_Id", id);
        if (e == null) throw new Fail(404, "Employee Not Found");
        return e;
    }

    JSONObject outlet(int id) throws Exception {
        JSONObject o = find(outlets, "Outlet_Id", id);
        if (o == null) throw new Fail(404, "Branch Not Found");
        return o;
    }

    /** The in-service employees whose home outlet this is, by name. */
    List<JSONObject> staffOf(int outletId) throws JSONException {
        List<JSONObject> staff = new ArrayList<>();
        for (JSONObject e : employees) {
            if (e.getInt("Outlet_Id") == outletId && e.getString("InService").equals("Y")) staff.add(e);
        }
        staff.sort(Comparator.comparing(e -> e.optString("EmpName")));
        return staff;
    }

    static JSONObject employeeRow(JSONObject e) throws JSONException {
        JSONObject r = new JSONObject();
        for (String k : new String[]{"Employee_Id", "Outlet_Id", "EmpID", "EmpName", "MobileNo", "NightShift", "EmpPhoto"}) r.put(k, e.get(k));
        return r;
    }

    JSONArray outletRows(int pcId) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject o : outlets) {
            if (o.getInt("Pc_Id") != pcId) continue;
            JSONObject r = new JSONObject();
            for (String k : new String[]{"Outlet_Id", "OutletCode", "OutletName", "NightShift"}) r.put(k, o.get(k));
            rows.put(r);
        }
        return rows;
    }

    Att newAtt(int empId, int outletId, LocalDate date) {
        Att a = new Att();
        a.id = attendance.size() + 1;
        a.employee = empId;
        a.outlet = outletId;
        a.date = date;
        attendance.add(a);
        return a;
    }

    Att row(int empId, LocalDate date) {
        for (Att a : attendance) if (a.employee == empId && a.date.equals(date)) return a;
        return null;
    }

    int marked(int empId, LocalDate date) {
        Att a = row(empId, date);
        return a == null ? 0 : a.marked();
    }

    Att attendanceOf(int id, int empId) throws Fail {
        for (Att a : attendance) if (a.id == id && a.employee == empId) return a;
        throw new Fail(404, "Attendance Not Found");
    }

    static JSONObject details(Att a) throws JSONException {
        JSONObject o = new JSONObject().put("EmpAttendance_Id", a == null ? 0 : a.id);
        for (int i = 0; i < 4; i++) {
            o.put(SLOTS[i], a == null ? "" : a.time[i]).put("Photo" + SLOTS[i], a == null ? "" : a.photo[i]);
        }
        return o;
    }

    static JSONObject times(JSONObject o, Att a) throws JSONException {
        for (int i = 0; i < 4; i++) o.put(SLOTS[i], a.time[i]);
        return o;
    }

    /** Worked time in the form the app shows, "hh:mm H : M"; "hh:mm 0 : 0" is a day with no closed pair. */
    static String hm(Att a) {
        return "hh:mm " + a.minutes() / 60 + " : " + a.minutes() % 60;
    }

    static int minuteOf(String hhmm) {
        LocalTime t = LocalTime.parse(hhmm, HH_MM);
        return t.getHour() * 60 + t.getMinute();
    }
}
