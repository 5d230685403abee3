package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver

// A code sign-in through the login page, as a person does it; returns the screen after it.
fun signInWithCode(phone: String): String {
    HostDriver.exec("open /subpackages/pages/login/login")
    HostDriver.exec("tap Phone login")
    HostDriver.exec("type \"Enter your phone number\" $phone")
    HostDriver.exec("tap Get code")
    // The person reads the code from the server's log; the test asks the server for a fresh one.
    val code = server.Accounts.sendCode(phone, "LOGIN_OR_REGISTER")
    HostDriver.exec("type \"Enter the verification code\" $code")
    HostDriver.exec("tap Log in / Register")
    return HostDriver.exec("tap Agree")
}
