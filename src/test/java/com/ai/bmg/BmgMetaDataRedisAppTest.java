/*
 * Runs the service end to end against a real database and Redis. Before each test, the Redis keys
 * the tests touch are removed and the tables are refilled with a small fixed set of rows. Each
 * test then fills Redis one way: by republishing the ready event, through a reload endpoint, or by
 * calling loadMetaData directly. It then reads the result back through the Redis repositories or
 * the GET endpoints. Rows with data status "1" are active and "0" inactive. Inactive rows are
 * expected never to appear in Redis or in query answers.
 */
package com.ai.bmg;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.ai.bmg.common.extension.bean.SimpleExtensionPointBean;
import com.ai.bmg.metadata.redis.model.ActivityExtension;
import com.ai.bmg.metadata.redis.model.ExtensionDocument;
import com.ai.bmg.metadata.redis.model.ExtensionEnum;
import com.ai.bmg.metadata.redis.model.TenantProfile;
import com.ai.bmg.metadata.redis.model.TenantRelAbility;
import com.ai.bmg.metadata.redis.repository.BizIdentifyCodeExtensionRepository;
import com.ai.bmg.metadata.redis.repository.ExtensionDBRepository;
import com.ai.bmg.metadata.redis.repository.ExtensionDocumentDBRepository;
import com.ai.bmg.metadata.redis.repository.ExtensionEnumDBRepository;
import com.ai.bmg.metadata.redis.repository.ExtensionImplementDBRepository;
import com.ai.bmg.metadata.redis.repository.ExtensionRepository;
import com.ai.bmg.metadata.redis.repository.TenantAbilityRepository;
import com.ai.bmg.metadata.redis.repository.TenantRelAbilityDBRepository;
import com.ai.bmg.metadata.redis.service.BmgMetaDataRedisService;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The jobs of the service against the MariaDB and Redis of this machine.
 */
@SpringBootTest
@AutoConfigureMockMvc
class BmgMetaDataRedisAppTest {
    @Autowired private MockMvc mvc;
    @Autowired private ConfigurableApplicationContext context;
    @Autowired private RedisTemplate<Object, Object> redisTemplate;
    @Autowired private BmgMetaDataRedisService service;
    @Autowired private ExtensionRepository extensions;
    @Autowired private BizIdentifyCodeExtensionRepository implementations;
    @Autowired private TenantAbilityRepository tenantAbilities;
    @Autowired private ExtensionDBRepository extensionRows;
    @Autowired private ExtensionEnumDBRepository enumRows;
    @Autowired private ExtensionDocumentDBRepository documentRows;
    @Autowired private TenantRelAbilityDBRepository abilityRows;
    @Autowired private ExtensionImplementDBRepository profileRows;

    @BeforeEach
    void seed() {
        // Removes exactly the keys these tests can create, so a value left by an earlier test
        // cannot satisfy an isNotNull or break an isNull. The list must grow with any newly seeded
        // code or id.
        redisTemplate.delete(Arrays.asList("extension:EXT_CLASS", "extension:EXT_ENUM", "extension:EXT_DOC",
                "extension:EXT_OFF", "tenantAbility:100:10", "tenantAbility:100:11", "tenantAbility:100:12",
                "tenantAbility:200:20", "bizIdentifyCodeExtension:BIZ_A:EXT_ENUM",
                "bizIdentifyCodeExtension:BIZ_A:EXT_DOC", "bizIdentifyCodeExtension:BIZ_B:EXT_CLASS"));
        // Empties all five tables before saving, so only the rows below exist when loading runs.
        profileRows.deleteAll();
        abilityRows.deleteAll();
        documentRows.deleteAll();
        enumRows.deleteAll();
        extensionRows.deleteAll();

        // One active point per type 1, 2 and 3, plus EXT_OFF with status "0", which no test should
        // find in Redis.
        extensionRows.save(extension(1L, "EXT_CLASS", 1, "1"));
        extensionRows.save(extension(2L, "EXT_ENUM", 2, "1"));
        extensionRows.save(extension(3L, "EXT_DOC", 3, "1"));
        extensionRows.save(extension(4L, "EXT_OFF", 1, "0"));
        // Both enum rows belong to EXT_ENUM. E_YES carries default flag "1" and is the value the
        // tests expect as its default.
        enumRows.save(extensionEnum(1L, "E_NO", "0"));
        enumRows.save(extensionEnum(2L, "E_YES", "1"));
        // The only document, tied to EXT_DOC. Its content becomes that point's default value.
        ExtensionDocument document = new ExtensionDocument();
        document.setExtensionDocumentId(1L);
        document.setExtensionCode("EXT_DOC");
        document.setExtensionDocumentContent("<doc/>");
        document.setDataStatus("1");
        documentRows.save(document);
        // Tenant 100 has abilities 10 (BIZ_A) and 11 (BIZ_B), plus inactive 12 (also BIZ_A).
        // Tenant 200 has ability 20 (BIZ_C).
        abilityRows.save(ability(1L, 100L, 10L, "BIZ_A", "1"));
        abilityRows.save(ability(2L, 100L, 11L, "BIZ_B", "1"));
        abilityRows.save(ability(3L, 200L, 20L, "BIZ_C", "1"));
        abilityRows.save(ability(4L, 100L, 12L, "BIZ_A", "0"));
        // BIZ_A implements EXT_ENUM (active) and EXT_DOC (inactive). BIZ_B implements EXT_CLASS
        // (active).
        profileRows.save(profile(1L, "BIZ_A", "EXT_ENUM", "1"));
        profileRows.save(profile(2L, "BIZ_A", "EXT_DOC", "0"));
        profileRows.save(profile(3L, "BIZ_B", "EXT_CLASS", "1"));
    }

    @Test
    void readyServiceLoadsActiveMetaDataIntoRedis() {
        // The context, and any startup load, ran before seed. Publishing the ready event by hand
        // makes the startup path run again over the rows seeded just now.
        context.publishEvent(new ApplicationReadyEvent(new SpringApplication(BmgMetaDataRedisApp.class),
                new String[0], context, null));

        // The type-1 point copies class, method and parameter text straight from its row, as built
        // by extension().
        SimpleExtensionPointBean classPoint = extensions.findByExtensionCode("EXT_CLASS");
        assertThat(classPoint.isHasResult()).isTrue();
        assertThat(classPoint.getExtensionType()).isEqualTo(1);
        assertThat(classPoint.getDeFaultImplClass()).isEqualTo("com.bmg.DefaultEXT_CLASS");
        assertThat(classPoint.getExtensionClassName()).isEqualTo("com.bmg.EXT_CLASS");
        assertThat(classPoint.getMethodName()).isEqualTo("run");
        assertThat(classPoint.getParamString()).isEqualTo("java.lang.String");
        // E_YES wins over E_NO by its default flag. EXT_DOC instead takes its document content.
        assertThat(extensions.findByExtensionCode("EXT_ENUM").getDefaultValue()).isEqualTo("E_YES");
        assertThat(extensions.findByExtensionCode("EXT_DOC").getDefaultValue()).isEqualTo("<doc/>");
        assertThat(extensions.findByExtensionCode("EXT_OFF")).isNull();

        // Ability 12 shares BIZ_A with ability 10 but has status "0", so only 100:10 is stored.
        assertThat(tenantAbilities.findByTenantIdAbilityId("100", "10").getBizIdentifyCode()).isEqualTo("BIZ_A");
        assertThat(tenantAbilities.findByTenantIdAbilityId("100", "12")).isNull();
        // The implementation takes ability "10" from the active ability of BIZ_A, never the
        // inactive 12.
        assertThat(implementations.findByBizIdentifyCodeExtensionCode("BIZ_A", "EXT_ENUM").getAbilityId()).isEqualTo("10");
        // Profile 2 is inactive, so BIZ_A has no EXT_DOC implementation.
        assertThat(implementations.findByBizIdentifyCodeExtensionCode("BIZ_A", "EXT_DOC")).isNull();
    }

    @Test
    void reloadLoadsAllMetaData() throws Exception {
        // One key of each kind is checked, including tenant 200, which the tenant reload below
        // must leave out.
        mvc.perform(post("/extensions/reload")).andExpect(status().isOk()).andExpect(content().string("OK"));

        assertThat(extensions.findByExtensionCode("EXT_DOC")).isNotNull();
        assertThat(tenantAbilities.findByTenantIdAbilityId("200", "20")).isNotNull();
        assertThat(implementations.findByBizIdentifyCodeExtensionCode("BIZ_B", "EXT_CLASS")).isNotNull();
    }

    @Test
    void reloadTenantLoadsItsActiveAbilitiesOnly() throws Exception {
        // Reloads tenant 100 only. Its active abilities 10 and 11 are stored, while inactive 12
        // and tenant 200 are not.
        mvc.perform(post("/extensions/reload/100")).andExpect(status().isOk()).andExpect(content().string("OK"));

        assertThat(tenantAbilities.findByTenantIdAbilityId("100", "10")).isNotNull();
        assertThat(tenantAbilities.findByTenantIdAbilityId("100", "11")).isNotNull();
        assertThat(tenantAbilities.findByTenantIdAbilityId("100", "12")).isNull();
        assertThat(tenantAbilities.findByTenantIdAbilityId("200", "20")).isNull();
        // EXT_CLASS arrives through BIZ_B's active profile, and the implementation records tenant
        // "100". EXT_DOC stays absent because its only profile is inactive.
        assertThat(extensions.findByExtensionCode("EXT_CLASS")).isNotNull();
        assertThat(implementations.findByBizIdentifyCodeExtensionCode("BIZ_B", "EXT_CLASS").getTenantId()).isEqualTo("100");
        assertThat(extensions.findByExtensionCode("EXT_DOC")).isNull();

        // A tenant id that is not a number answers 417. The body is the message of the failed
        // number parse.
        mvc.perform(post("/extensions/reload/abc"))
                .andExpect(status().isExpectationFailed())
                .andExpect(content().string("For input string: \"abc\""));
    }

    @Test
    void reloadTenantAbilityLoadsThatAbilityOnly() throws Exception {
        // Only ability 10 is loaded. That brings in BIZ_A's EXT_ENUM with its E_YES default, but
        // not EXT_CLASS, which is reached only through BIZ_B under ability 11.
        mvc.perform(post("/extensions/reload/100/10")).andExpect(status().isOk()).andExpect(content().string("OK"));

        assertThat(tenantAbilities.findByTenantIdAbilityId("100", "10")).isNotNull();
        assertThat(tenantAbilities.findByTenantIdAbilityId("100", "11")).isNull();
        assertThat(extensions.findByExtensionCode("EXT_ENUM").getDefaultValue()).isEqualTo("E_YES");
        assertThat(implementations.findByBizIdentifyCodeExtensionCode("BIZ_A", "EXT_ENUM")).isNotNull();
        assertThat(extensions.findByExtensionCode("EXT_CLASS")).isNull();
    }

    @Test
    void queryExtensionPoint() throws Exception {
        // Fills Redis directly through the service, so these tests check only the query endpoints.
        service.loadMetaData();

        mvc.perform(get("/extensions/extension/{code}", "EXT_ENUM"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.hasResult").value(true))
                .andExpect(jsonPath("$.extensionCode").value("EXT_ENUM"))
                .andExpect(jsonPath("$.defaultValue").value("E_YES"));
        // A point missing from Redis answers 200 with an empty body, not an error status.
        mvc.perform(get("/extensions/extension/{code}", "EXT_OFF"))
                .andExpect(status().isOk()).andExpect(content().string(""));
        // A code made of a percent sign and letters matches no key and gets the same empty answer.
        mvc.perform(get("/extensions/extension/{code}", "%zz"))
                .andExpect(status().isOk()).andExpect(content().string(""));
    }

    @Test
    void queryExtensionImplementation() throws Exception {
        service.loadMetaData();

        // The tenant id is a JSON string here, and the enum code and class name come from the
        // profile row.
        mvc.perform(get("/extensions/bizIdentifyCodeExtension/BIZ_A/EXT_ENUM"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.hasResult").value(true))
                .andExpect(jsonPath("$.tenantId").value("100"))
                .andExpect(jsonPath("$.extensionEnumCode").value("E_NO"))
                .andExpect(jsonPath("$.extensionImplClassName").value("com.bmg.ImplEXT_ENUM"));
        // The inactive EXT_DOC profile was never stored, so the body is empty.
        mvc.perform(get("/extensions/bizIdentifyCodeExtension/BIZ_A/EXT_DOC"))
                .andExpect(status().isOk()).andExpect(content().string(""));
        mvc.perform(get("/extensions/bizIdentifyCodeExtension/BIZ_A/{code}", "%zz"))
                .andExpect(status().isOk()).andExpect(content().string(""));
    }

    @Test
    void queryTenantAbility() throws Exception {
        service.loadMetaData();

        // Unlike the implementation query, the tenant id comes back as the number 100.
        mvc.perform(get("/extensions/tenantAbility/100/10"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.hasResult").value(true))
                .andExpect(jsonPath("$.tenantId").value(100))
                .andExpect(jsonPath("$.bizIdentifyCode").value("BIZ_A"));
        // Ability 12 is inactive and therefore empty.
        mvc.perform(get("/extensions/tenantAbility/100/12"))
                .andExpect(status().isOk()).andExpect(content().string(""));
    }

    /**
     * Derives the class fields from the code. For example, "EXT_CLASS" gives default
     * "com.bmg.DefaultEXT_CLASS" and class "com.bmg.EXT_CLASS", which the ready-event test
     * asserts.
     */
    private static ActivityExtension extension(Long id, String code, Integer type, String dataStatus) {
        ActivityExtension extension = new ActivityExtension();
        extension.setExtensionId(id);
        extension.setExtensionCode(code);
        extension.setExtensionType(type);
        extension.setDefaultClassPath("com.bmg.Default" + code);
        extension.setExtensionClass("com.bmg." + code);
        extension.setMethodName("run");
        extension.setParamString("java.lang.String");
        extension.setDataStatus(dataStatus);
        return extension;
    }

    /**
     * Every enum row is tied to EXT_ENUM and active, so only the default flag tells them apart.
     */
    private static ExtensionEnum extensionEnum(Long id, String enumCode, String defaultFlag) {
        ExtensionEnum extensionEnum = new ExtensionEnum();
        extensionEnum.setExtensionEnumId(id);
        extensionEnum.setExtensionCode("EXT_ENUM");
        extensionEnum.setExtensionEnumCode(enumCode);
        extensionEnum.setExtensionDefaultFlag(defaultFlag);
        extensionEnum.setDataStatus("1");
        return extensionEnum;
    }

    /**
     * Links a tenant and ability to a business identity code under the given status.
     */
    private static TenantRelAbility ability(Long id, Long tenantId, Long abilityId, String bizIdentifyCode, String dataStatus) {
        TenantRelAbility ability = new TenantRelAbility();
        ability.setTenantRelAbilityId(id);
        ability.setTenantId(tenantId);
        ability.setAbilityId(abilityId);
        ability.setBusinessIdentityCode(bizIdentifyCode);
        ability.setDataStatus(dataStatus);
        return ability;
    }

    /**
     * Every profile chooses E_NO and the class "com.bmg.Impl" plus the extension code. For
     * example, EXT_ENUM gives "com.bmg.ImplEXT_ENUM".
     */
    private static TenantProfile profile(Long id, String bizIdentifyCode, String extensionCode, String dataStatus) {
        TenantProfile profile = new TenantProfile();
        profile.setTenantProfileId(id);
        profile.setBusinessIdentityCode(bizIdentifyCode);
        profile.setExtensionCode(extensionCode);
        profile.setExtensionEnumCode("E_NO");
        profile.setExtensionImplClass("com.bmg.Impl" + extensionCode);
        profile.setDataStatus(dataStatus);
        return profile;
    }
}
