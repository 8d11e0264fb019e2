/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * The security steps after login: the bank's security questions (SECURITY_QUESTIONS)
 * and the customer's answers to them (POST_SECURITY_ANSWERS). The login reply (PartStart) says
 * hasSecurityQuestion "N" until a customer's answers are posted, and hasSecurityImage "N" for a
 * customer without a security image.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartSecurity {

    /** The bank's security questions by id; a customer answers every one of them. */
    private static final String[][] QUESTIONS = {
            {"1", "What is the name of your first school?"},
            {"2", "In which city were you born?"},
            {"3", "What is your favourite food?"},
    };
    /** Each customer's answers by question id, as set. */
    private static final Map<String, Map<String, String>> ANSWERS = new ConcurrentHashMap<>();

    private PartSecurity() {
    }

    static void register(BankServer s) {
        // One customer without security questions yet, one without a security image.
        Customer sunil = new Customer("9800000305", "+977", "Password@305", "3050", "Sunil Tamang",
                "sunil.tamang@mail.example", "Male", true);
        sunil.accounts.add(new Account(sunil, "3050100000001", "Saving Account", "SAVING",
                "Kathmandu Main Branch", "001", "6.50", true));
        s.store.customers.put(sunil.mobile, sunil);
        PartStart.NO_SECURITY_QUESTIONS.add(sunil.mobile);
        Customer puja = new Customer("9800000306", "+977", "Password@306", "3060", "Puja Lama",
                "puja.lama@mail.example", "Female", true);
        puja.accounts.add(new Account(puja, "3060100000001", "Saving Account", "SAVING",
                "Kathmandu Main Branch", "001", "6.50", true));
        s.store.customers.put(puja.mobile, puja);
        PartStart.NO_SECURITY_IMAGE.add(puja.mobile);
        s.on(BANKSMART, "v2/security/questions", true, c -> questions()); // SECURITY_QUESTIONS
        s.on(BANKSMART, "v2/security/questions/answer", true, PartSecurity::postAnswers); // POST_SECURITY_ANSWERS
    }

    private static JsonObject questions() {
        JsonObject o = ok("Security questions obtained.");
        JsonArray list = new JsonArray();
        for (String[] q : QUESTIONS) list.add(obj("id", q[0], "question", q[1]));
        o.add("securityQuestions", list);
        return o;
    }

    /** {securityQuestionAnswer: [{questionId, answer}]}: an answer to every question; later logins no longer ask. */
    private static JsonObject postAnswers(Call c) {
        JsonElement list = c.body.get("securityQuestionAnswer");
        Map<String, String> answers = new LinkedHashMap<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject a = e.getAsJsonObject();
                JsonElement id = a.get("questionId"), answer = a.get("answer");
                if (id == null || answer == null || id.isJsonNull() || answer.isJsonNull()) continue;
                answers.put(id.getAsString(), answer.getAsString().trim());
            }
        }
        for (String[] q : QUESTIONS) {
            String answer = answers.get(q[0]);
            if (answer == null || answer.isEmpty()) throw new Fail("Please answer every security question.");
        }
        if (answers.size() != QUESTIONS.length) throw new Fail("Please answer only the bank's security questions.");
        ANSWERS.put(c.customer.mobile, answers);
        PartStart.NO_SECURITY_QUESTIONS.remove(c.customer.mobile);
        return ok("Your security questions have been set.");
    }
}
